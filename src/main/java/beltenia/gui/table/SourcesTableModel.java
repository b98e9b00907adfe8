/*
 * Shows an XSAMS Sources list as a seven-column table, reading each cell from the live list on
 * every call rather than from a copy.
 */
package beltenia.gui.table;

import javax.swing.table.AbstractTableModel;

import org.renrovan.xsams.schema.AuthorType;
import org.renrovan.xsams.schema.SourceType;
import org.renrovan.xsams.schema.Sources;

/**
 * Model for the sources table: one row per source with its authors, title, source name, volume,
 * pages, year and DOI.
 */
public class SourcesTableModel extends AbstractTableModel
{
    /**
     * The order here must match cases 0 to 6 of the switch in getValueAt.
     */
    private static final String[] COLUMN_NAMES = { "authors", "title", "source name", "volume", "pages", "year", "DOI" };

    private final Sources sources;

    public SourcesTableModel(Sources sources)
    {
        super();
        this.sources = sources;
    }

    public int getColumnCount()
    {
        return COLUMN_NAMES.length;
    }

    public int getRowCount()
    {
        // A null Sources gives zero rows, so getValueAt, which does not check for null, is not
        // reached.
        return (sources == null) ? 0 : sources.getSources().size();
    }

    @Override
    public String getColumnName(int columnIndex)
    {
        return COLUMN_NAMES[columnIndex];
    }

    /** @return authors joined by ", ", pages as "begin-end", the year as an Integer */
    public Object getValueAt(int rowIndex, int columnIndex)
    {
        SourceType source = sources.getSources().get(rowIndex);
        switch (columnIndex)
        {
        case 0:
            if (source.getAuthors() == null)
                return null;
            StringBuilder authors = new StringBuilder();
            for (AuthorType author : source.getAuthors().getAuthors())
                authors.append((authors.length() == 0) ? "" : ", ").append(author.getName());
            return authors.toString();
        case 1:
            return source.getTitle();
        case 2:
            return source.getSourceName();
        case 3:
            return source.getVolume();
        case 4:
            if (source.getPageEnd() == null)
                return source.getPageBegin();
            // A begin of 3 and an end of 12 give "3-12"; a missing begin with an end of 12 gives
            // "-12".
            return ((source.getPageBegin() == null) ? "" : source.getPageBegin()) + "-" + source.getPageEnd();
        case 5:
            return source.getYear();
        default:
            return source.getDigitalObjectIdentifier();
        }
    }
}
