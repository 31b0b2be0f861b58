// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class ExtraBoolKeys {
    public static String findString(int id) {
        return String.valueOf(id);
    }
    public static String get(int id) {
        return String.valueOf(id);
    }
    public static String getString8(int id) {
        return String.valueOf(id);
    }
    public static String resolveString(int id) {
        return String.valueOf(id);
    }
    public static String stringFor(int id) {
        return String.valueOf(id);
    }
}
