// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class CloudSaveStrings {
    public static String reveal(int id) {
        return String.valueOf(id);
    }
    public static String unmask(int id) {
        return String.valueOf(id);
    }
}
