/*
 * Stand-in for the built app's string-hiding runtime (strings.NativeUtils), which is not part of the
 * source. Nothing is decoded: every entry point answers a placeholder made from its number alone (its
 * decimal text), the same on each call. Two settings, read from system properties, may answer instead:
 *   freebee.api.url   the REST base URL, for the number RetrofitClient passes to Retrofit's baseUrl()
 *   freebee.charset   a character encoding name, for the numbers LoggingInterceptor passes to Charset.forName()
 *                     and to URLDecoder.decode()
 * Registration calls do nothing.
 */
package strings;

public final class NativeUtils {
    /** The number RetrofitClient gives as its base URL. */
    private static final int API_URL = 37427;
    /** The number LoggingInterceptor gives as its character encoding. */
    private static final int CHARSET = 33162;
    /** The number LoggingInterceptor gives URLDecoder.decode as the request body's encoding. */
    private static final int URL_CHARSET = 33174;

    private NativeUtils() {
    }

    /** The placeholder for hidden string number {@code n}, or the setting that stands for it. */
    public static String placeholder(int n) {
        String setting = null;
        if (n == API_URL) {
            setting = System.getProperty("freebee.api.url");
        } else if (n == CHARSET || n == URL_CHARSET) {
            setting = System.getProperty("freebee.charset");
        }
        return setting != null ? setting : Integer.toString(n);
    }

    public static String getString(int n) {
        return placeholder(n);
    }

    public static String decode(int n) {
        return placeholder(n);
    }

    public static String a(int n) {
        return placeholder(n);
    }

    public static String text(int n) {
        return placeholder(n);
    }

    public static String lookup(int n) {
        return placeholder(n);
    }

    public static String decrypt(int n) {
        return placeholder(n);
    }

    public static String get(int n) {
        return placeholder(n);
    }

    public static String NATIVE_getString(int n) {
        return placeholder(n);
    }

    public static String s(int n) {
        return placeholder(n);
    }

    public static void a(Class<?> owner, int n) {
    }

    public static void register(Class<?> owner, int n) {
    }

    public static void registerClass(Class<?> owner, int n) {
    }
}
