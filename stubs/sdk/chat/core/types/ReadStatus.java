// Stand-in for the chat SDK's ReadStatus: how far a message got (delivered to the thread, read).
package sdk.chat.core.types;

public class ReadStatus {
    public static final int None = 0;
    public static final int Delivered = 1;
    public static final int Read = 2;

    private final int value;

    public ReadStatus(int value) { this.value = value; }

    public static ReadStatus none() { return new ReadStatus(None); }
    public static ReadStatus delivered() { return new ReadStatus(Delivered); }
    public static ReadStatus read() { return new ReadStatus(Read); }

    public int getValue() { return value; }
    public boolean is(ReadStatus status) { return value == status.value; }
}
