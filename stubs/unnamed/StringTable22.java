// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class StringTable22 {
    public static String decode(int id) {
        return String.valueOf(id);
    }
    public static String get(int id) {
        return String.valueOf(id);
    }
    public static String lookupDefType(int id) {
        return String.valueOf(id);
    }
    public static String lookupLogTag(int id) {
        return String.valueOf(id);
    }
}
