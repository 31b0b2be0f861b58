// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class StringTable3 {
    public static String decodeAccountKey(int id) {
        return String.valueOf(id);
    }
    public static String decodeLoginKey(int id) {
        return String.valueOf(id);
    }
    public static String get(int id) {
        return String.valueOf(id);
    }
    public static String lookup(int id) {
        return String.valueOf(id);
    }
    public static String read(int id) {
        return String.valueOf(id);
    }
}
