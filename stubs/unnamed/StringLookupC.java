// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class StringLookupC {
    public static String getString(int id) {
        return String.valueOf(id);
    }
    public static String lookupAccountKey(int id) {
        return String.valueOf(id);
    }
    public static String lookupDefType(int id) {
        return String.valueOf(id);
    }
    public static String lookupLogTag(int id) {
        return String.valueOf(id);
    }
    public static String lookupTag(int id) {
        return String.valueOf(id);
    }
}
