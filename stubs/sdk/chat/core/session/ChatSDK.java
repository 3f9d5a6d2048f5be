// Stand-in for the chat SDK (ChatSDK v5 over its XMPP module). The chat server is a plain stand-in in
// memory: users who sign in are registered, a thread is shared by its members, and a message one member
// sends is stored in the thread, where the other member finds it (after signing in, or at once through
// the events); it counts as delivered once the other member's push reports it, and read once the
// other member opens the thread. Only a test's own call (signing in as the other user) plays that user.
package sdk.chat.core.session;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.events.EventType;
import sdk.chat.core.events.NetworkEvent;
import sdk.chat.core.interfaces.ThreadType;
import sdk.chat.core.module.Module;
import sdk.chat.core.types.AccountDetails;
import sdk.chat.core.types.ReadStatus;
import sdk.guru.common.Optional;

public class ChatSDK {
    private static final ChatSDK instance = new ChatSDK();

    private final Config config = new Config();
    private Context context;
    private final List<Module> modules = new ArrayList<>();

    // the server's state
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> passwords = new LinkedHashMap<>();
    private final Map<String, Thread> threads = new LinkedHashMap<>();
    private User currentUser;
    private boolean authenticatedThisSession;

    private final AuthHandler auth = new AuthHandler();
    private final EventHandler events = new EventHandler();
    private final ThreadHandler thread = new ThreadHandler();
    private final ImageMessageHandler imageMessage = new ImageMessageHandler();
    private final CoreHandler core = new CoreHandler();
    private final SearchHandler search = new SearchHandler();
    private final LastOnlineHandler lastOnline = new LastOnlineHandler();
    private final Database db = new Database();

    public static ChatSDK shared() { return instance; }

    public static ConfigBuilder builder() { return new ConfigBuilder(instance.config); }

    void activate(Context context, List<Module> modules) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.modules.clear();
        this.modules.addAll(modules);
        for (Module m : modules) { m.activate(this.context); }
    }

    public static Config config() { return instance.config; }
    public static Context ctx() { return instance.context; }
    public static AuthHandler auth() { return instance.auth; }
    public static EventHandler events() { return instance.events; }
    public static ThreadHandler thread() { return instance.thread; }
    public static ImageMessageHandler imageMessage() { return instance.imageMessage; }
    public static CoreHandler core() { return instance.core; }
    public static SearchHandler search() { return instance.search; }
    public static LastOnlineHandler lastOnline() { return instance.lastOnline; }
    public static Database db() { return instance.db; }
    public static User currentUser() { return instance.currentUser; }

    User userFor(String entityID) {
        synchronized (users) {
            User user = users.get(entityID);
            if (user == null) {
                user = new User(entityID);
                users.put(entityID, user);
            }
            return user;
        }
    }

    public static class AuthHandler {
        public boolean isAuthenticated() { return instance.currentUser != null; }

        public boolean isAuthenticatedThisSession() { return instance.authenticatedThisSession && isAuthenticated(); }

        public Completable authenticate(AccountDetails details) {
            return Completable.fromAction(() -> {
                if (details.username == null || details.username.isEmpty()) {
                    throw new IllegalArgumentException("username is empty");
                }
                synchronized (instance.passwords) {
                    String known = instance.passwords.get(details.username);
                    if (known != null && !known.equals(details.password)) {
                        throw new IllegalStateException("wrong password");
                    }
                    instance.passwords.put(details.username, details.password);
                }
                if (instance.currentUser != null) { instance.currentUser.setIsOnline(false); }
                User user = instance.userFor(details.username);
                user.setIsOnline(true);
                instance.currentUser = user;
                instance.authenticatedThisSession = true;
                instance.events.post(NetworkEvent.userEvent(EventType.UserPresenceUpdated, user));
                instance.events.post(new NetworkEvent(EventType.ThreadsUpdated));
            });
        }

        public Completable logout() {
            return Completable.fromAction(() -> {
                if (instance.currentUser != null) { instance.currentUser.setIsOnline(false); }
                User user = instance.currentUser;
                instance.currentUser = null;
                instance.authenticatedThisSession = false;
                instance.events.disposeOnLogout.clear();
                if (user != null) { instance.events.post(NetworkEvent.userEvent(EventType.UserPresenceUpdated, user)); }
            });
        }
    }

    public static class EventHandler {
        private final PublishSubject<NetworkEvent> source = PublishSubject.create();
        private final CompositeDisposable disposeOnLogout = new CompositeDisposable();

        void post(NetworkEvent event) { source.onNext(event); }

        public Observable<NetworkEvent> source() { return source.hide(); }

        /**
         * Unlike the SDK, which moves events off the calling thread, this stub gives the same
         * stream as source(), on the poster's thread.
         */
        public Observable<NetworkEvent> sourceOnBackground() { return source.hide(); }

        public void disposeOnLogout(Disposable disposable) { disposeOnLogout.add(disposable); }

        public void onError(Throwable throwable) { Log.e("ChatSDK", "chat error", throwable); }
    }

    public static class ThreadHandler {
        /** The current user's threads of the given type, that the user has not deleted. */
        public List<Thread> getThreads(int type) {
            List<Thread> list = new ArrayList<>();
            User me = instance.currentUser;
            if (me == null) return list;
            synchronized (instance.threads) {
                for (Thread t : instance.threads.values()) {
                    if (t.typeIs(type) && t.hasUser(me) && !t.isDeletedBy(me)) list.add(t);
                }
            }
            return list;
        }

        /** Opens the current user's 1:1 thread with the given user (or a group with several). */
        public Single<Thread> createThread(String name, User... others) {
            return Single.fromCallable(() -> {
                User me = instance.currentUser;
                if (me == null) throw new IllegalStateException("not authenticated");
                if (others.length == 1) {
                    synchronized (instance.threads) {
                        for (Thread t : instance.threads.values()) {
                            if (t.typeIs(ThreadType.Private1to1) && t.hasUser(me) && t.hasUser(others[0])) {
                                t.setDeletedBy(me, false);
                                return t;
                            }
                        }
                    }
                }
                Thread t = new Thread(UUID.randomUUID().toString(),
                        others.length == 1 ? ThreadType.Private1to1 : ThreadType.PrivateGroup, name);
                t.getUsers().add(me);
                for (User u : others) { if (!t.hasUser(u)) t.getUsers().add(u); }
                synchronized (instance.threads) { instance.threads.put(t.getEntityID(), t); }
                instance.events.post(NetworkEvent.threadEvent(EventType.ThreadAdded, t));
                return t;
            });
        }

        /** Hides the thread for the current user; the other member keeps it. */
        public Completable deleteThread(Thread thread) {
            return Completable.fromAction(() -> {
                User me = instance.currentUser;
                if (me == null) throw new IllegalStateException("not authenticated");
                thread.setDeletedBy(me, true);
                instance.events.post(NetworkEvent.threadEvent(EventType.ThreadRemoved, thread));
            });
        }

        /** Stores a message from the current user; the thread's other members receive it. */
        public Completable sendMessageWithText(String text, Thread thread) {
            return Completable.fromAction(() -> send(text, null, thread));
        }

        void send(String text, String imageUrl, Thread thread) {
            User me = instance.currentUser;
            if (me == null) throw new IllegalStateException("not authenticated");
            Message message = new Message(UUID.randomUUID().toString(), text, me, thread);
            if (imageUrl != null) message.getMetaValues().put(Message.IMAGE_URL, imageUrl);
            synchronized (thread) { thread.getMessages().add(message); }
            for (User u : thread.getUsers()) { thread.setDeletedBy(u, false); }
            instance.events.post(NetworkEvent.messageEvent(EventType.MessageAdded, thread, message));
        }

        /** Marks the others' messages of the thread delivered to the given user (unless already read). */
        public Completable markDelivered(Thread thread, String userEntityID) {
            return Completable.fromAction(() -> {
                for (Message m : new ArrayList<>(thread.getMessages())) {
                    if (!m.getSender().getEntityID().equals(userEntityID) && m.getReadStatus().getValue() == ReadStatus.None) {
                        m.setReadStatus(ReadStatus.delivered());
                    }
                }
                instance.events.post(NetworkEvent.threadEvent(EventType.MessageReadReceiptUpdated, thread));
            });
        }

        /** Marks the thread read for the current user; the senders see their messages as read. */
        public Completable markRead(Thread thread) {
            return Completable.fromAction(() -> {
                thread.markRead();
                instance.events.post(NetworkEvent.threadEvent(EventType.MessageReadReceiptUpdated, thread));
            });
        }
    }

    public static class ImageMessageHandler {
        /** Sends a picture to the thread: nothing is uploaded; the message carries the file's address. */
        public Completable sendMessageWithImage(File imageFile, Thread thread) {
            return Completable.fromAction(() -> instance.thread.send("", Uri.fromFile(imageFile).toString(), thread));
        }
    }

    public static class CoreHandler {
        public Single<User> getUserForEntityID(String entityID) {
            return Single.fromCallable(() -> instance.userFor(entityID));
        }

        public User currentUser() { return instance.currentUser; }
    }

    public static class SearchHandler {
        /** Registered users (those who signed in once) whose id is the value or ends with it. */
        public Observable<User> usersForIndex(String value) {
            return Observable.defer(() -> {
                List<User> found = new ArrayList<>();
                synchronized (instance.passwords) {
                    for (String id : instance.passwords.keySet()) {
                        if (id.equals(value) || id.endsWith(value)) found.add(instance.userFor(id));
                    }
                }
                return Observable.fromIterable(found);
            });
        }
    }

    public static class LastOnlineHandler {
        public Observable<Optional<Date>> getLastOnline(User user) {
            return Observable.fromCallable(() -> Optional.with(user.isOnline() ? new Date() : user.getLastOnline()));
        }
    }

    public static class Database {
        public Thread fetchThreadWithEntityID(String entityID) {
            synchronized (instance.threads) { return instance.threads.get(entityID); }
        }

        public User fetchUserWithEntityID(String entityID) {
            synchronized (instance.users) { return instance.users.get(entityID); }
        }
    }
}
