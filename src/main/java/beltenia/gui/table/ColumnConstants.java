package beltenia.gui.table;

/**
 * Helpers for the column headers of the table models.
 */
public class ColumnConstants
{
    /**
     * @return the units bracketed after a space, as in " [1/cm]", or "" for no units, so that
     *         "energy" + formatUnits(units) reads "energy [1/cm]"
     */
    public static String formatUnits(String units)
    {
        return (units == null || units.isEmpty()) ? "" : " [" + units + "]";
    }
}
