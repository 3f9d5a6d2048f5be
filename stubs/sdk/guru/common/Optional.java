// Stand-in for the chat SDK's (sdk.guru) Optional: a value that may be absent.
package sdk.guru.common;

public class Optional<T> {
    private final T value;

    public Optional(T value) { this.value = value; }

    public static <T> Optional<T> with(T value) { return new Optional<>(value); }
    public static <T> Optional<T> empty() { return new Optional<>(null); }

    public boolean isEmpty() { return value == null; }
    public boolean isPresent() { return value != null; }
    public T get() { return value; }
}
