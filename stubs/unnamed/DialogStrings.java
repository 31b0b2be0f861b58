// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class DialogStrings {
    public static String extract(int id) {
        return String.valueOf(id);
    }
    public static String lookup(int id) {
        return String.valueOf(id);
    }
    public static String unpack(int id) {
        return String.valueOf(id);
    }
}
