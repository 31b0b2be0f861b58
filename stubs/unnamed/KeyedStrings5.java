// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class KeyedStrings5 {
    public static String entry(int id) {
        return String.valueOf(id);
    }
    public static String fetchString(int id) {
        return String.valueOf(id);
    }
    public static String getString(int id) {
        return String.valueOf(id);
    }
    public static String getString11(int id) {
        return String.valueOf(id);
    }
    public static String text(int id) {
        return String.valueOf(id);
    }
    public static String value(int id) {
        return String.valueOf(id);
    }
}
