// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class StringTable32 {
    public static String getString(int id) {
        return String.valueOf(id);
    }
    public static String getString11(int id) {
        return String.valueOf(id);
    }
    public static String loadString(int id) {
        return String.valueOf(id);
    }
}
