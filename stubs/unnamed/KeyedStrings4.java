// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class KeyedStrings4 {
    public static String decodeString(int id) {
        return String.valueOf(id);
    }
    public static String get(int id) {
        return String.valueOf(id);
    }
    public static String getString(int id) {
        return String.valueOf(id);
    }
    public static String stringAt(int id) {
        return String.valueOf(id);
    }
}
