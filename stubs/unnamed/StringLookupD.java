// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class StringLookupD {
    public static String getString(int id) {
        return String.valueOf(id);
    }
    public static String lookupString(int id) {
        return String.valueOf(id);
    }
    public static String resolve(int id) {
        return String.valueOf(id);
    }
}
