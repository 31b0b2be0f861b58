// Stand-in for the hidden string table: it decodes nothing and gives each id back as text.
package unnamed;

public class _u6d7u6c3 {
    public static String ۆۭۢ_(int id) {
        return String.valueOf(id);
    }
    public static String ۊۇۭ۵ۑۄۛ_ۭۃۙۉ۵۫(int id) {
        return String.valueOf(id);
    }
}
