// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class StringTable5 {
    public static String fetch(int id) {
        return String.valueOf(id);
    }
    public static String getString(int id) {
        return String.valueOf(id);
    }
    public static String lookupString(int id) {
        return String.valueOf(id);
    }
    public static String readString(int id) {
        return String.valueOf(id);
    }
}
