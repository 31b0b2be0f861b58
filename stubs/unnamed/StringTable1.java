// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class StringTable1 {
    public static String decodeAccountKey(int id) {
        return String.valueOf(id);
    }
    public static String decodeAnotherUserKey(int id) {
        return String.valueOf(id);
    }
    public static String decodeString(int id) {
        return String.valueOf(id);
    }
    public static String get(int id) {
        return String.valueOf(id);
    }
    public static String getString(int id) {
        return String.valueOf(id);
    }
}
