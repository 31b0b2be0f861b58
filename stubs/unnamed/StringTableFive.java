// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class StringTableFive {
    public static String decode(int id) {
        return String.valueOf(id);
    }
    public static String get(int id) {
        return String.valueOf(id);
    }
    public static String getString(int id) {
        return String.valueOf(id);
    }
    public static String lookupString(int id) {
        return String.valueOf(id);
    }
    public static String selectString(int id) {
        return String.valueOf(id);
    }
    public static String stringFor(int id) {
        return String.valueOf(id);
    }
}
