// Stand-in for the chat SDK's configuration builder: ChatSDK.builder()…build().addModule(…).build().activate(…).
package sdk.chat.core.session;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import sdk.chat.core.module.Module;

public class ConfigBuilder {
    final Config config;

    ConfigBuilder(Config config) { this.config = config; }

    public ConfigBuilder setGoogleMaps(String key) { config.googleMapsApiKey = key; return this; }
    public ConfigBuilder setAnonymousLoginEnabled(boolean value) { config.anonymousLoginEnabled = value; return this; }
    public ConfigBuilder setDebugModeEnabled(boolean value) { config.debug = value; return this; }
    public ConfigBuilder setLogoDrawableResourceID(int id) { config.logoDrawableResourceID = id; return this; }
    public ConfigBuilder setPrivateChatRoomLifetimeMinutes(long minutes) { config.privateChatRoomLifetimeMinutes = minutes; return this; }

    public ModuleBuilder build() { return new ModuleBuilder(); }

    public static class ModuleBuilder {
        final List<Module> modules = new ArrayList<>();

        public ModuleBuilder addModule(Module module) { modules.add(module); return this; }

        public Activator build() { return new Activator(modules); }
    }

    public static class Activator {
        final List<Module> modules;

        Activator(List<Module> modules) { this.modules = modules; }

        /**
         * The identifier is ignored in this stub, unlike the SDK, which uses it.
         */
        public void activate(Context context, String identifier) {
            ChatSDK.shared().activate(context, modules);
        }
    }
}
