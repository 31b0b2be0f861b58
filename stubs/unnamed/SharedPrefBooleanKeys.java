// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class SharedPrefBooleanKeys {
    public static String get(int id) {
        return String.valueOf(id);
    }
    public static String getString(int id) {
        return String.valueOf(id);
    }
    public static String lookup(int id) {
        return String.valueOf(id);
    }
    public static String lookupBooleanKey(int id) {
        return String.valueOf(id);
    }
    public static String lookupString(int id) {
        return String.valueOf(id);
    }
    public static String stringAt(int id) {
        return String.valueOf(id);
    }
}
