package beltenia.gui.table;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import org.renrovan.xsams.schema.MoleculeType;
import org.renrovan.xsams.schema.PartitionFunctionType;

/**
 * Model for the partition function table in the main window.
 */
public class PartitionFunctionTableModel extends AbstractTableModel
{
    /**
     * The trailing space separates the units, as in "T [K]". getValueAt recognises this column by
     * the prefix.
     */
    private static final String T_COLUMN_NAME = "T ";
    private static final String Q_COLUMN_NAME = "Q";

    private List<PartitionFunctionType> data;
    private ArrayList<String> columnNames;
    private int rowCount;

    /**
     * No-argument constructor, which sets no underlying XSAMS object.
     */
    public PartitionFunctionTableModel()
    {
        super();
        // setData ignores null, so columnNames stays null and rowCount stays 0. getColumnCount
        // guards against the null.
        setData(null);
    }

    /**
     * Creates a model with the given XSAMS MoleculeType as underlying data
     * object.
     * 
     * @param molecule Object to set.
     */
    public PartitionFunctionTableModel(MoleculeType molecule)
    {
        super();
        setData(molecule);
    }

    /**
     * Sets the underlying XSAMS data object for this class. Only an XSAMS
     * MoleculeType provides partition functions; a null argument is ignored.
     * 
     * @param species Object to set.
     */
    public void setData(Object species)
    {
        if (species != null)
        {
            // Only an exact MoleculeType matches; subclasses get no data.
            if (species.getClass().equals(MoleculeType.class))
            {
                MoleculeType molecule = (MoleculeType) species;
                data = (molecule.getMolecularChemicalSpecies() == null) ? null
                        : molecule.getMolecularChemicalSpecies().getPartitionFunctions();
            }
            else
            {
                data = null;
            }
            // an empty list of partition functions is no data
            if (data != null && data.isEmpty())
            {
                data = null;
            }
            // I'm assuming that if there are partition functions,
            // then they all have the same number of points.
            rowCount = (data == null) ? 0 : data.get(0).getT().getDataList().getValues().size();
            buildColumns();
            fireTableStructureChanged();
        }
    }

    /**
     * Builds the columns of the underlying table. Labels in the table headers
     * include the units of measure.
     */
    private void buildColumns()
    {
        columnNames = new ArrayList<String>();

        if (data != null)
        {
            String units;
            try
            {
                units = data.get(0).getT().getUnits();
                // add brackets
                units = (units == null) ? "" : "[" + units + "]";
            }
            catch (NullPointerException e)
            {
                // If the units cannot be read, the header is just "T ".
                units = "";
            }

            columnNames.add(T_COLUMN_NAME + units);
            // The partition function Q is dimensionless, so its header has no units.
            columnNames.add(Q_COLUMN_NAME);
        }
    }

    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#getColumnCount()
     */
    public int getColumnCount()
    {
        return columnNames == null ? 0 : columnNames.size();
    }

    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#getRowCount()
     */
    public int getRowCount()
    {
        return rowCount;
    }

    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#getValueAt(int, int)
     */
    public Object getValueAt(int rowIndex, int columnIndex)
    {
        if (data != null)
        {
            String columnName = columnNames.get(columnIndex);
            try
            {
                // pick first partition function in list
                // in case we want to show more than one, it's better to
                // do that with different columns than different rows,
                // since the temperature is the same in all.
                PartitionFunctionType partitionFunc = data.get(0);
                // the temperature column name may carry units
                if (columnName.startsWith(T_COLUMN_NAME))
                {
                    return (partitionFunc.getT().getDataList().getValues() == null) ? null
                            : partitionFunc.getT().getDataList().getValues().get(rowIndex);
                }
                else
                {
                    return (partitionFunc.getQ().getDataList().getValues() == null) ? null
                            : partitionFunc.getQ().getDataList().getValues().get(rowIndex);
                }
            }
            catch (IndexOutOfBoundsException e)
            {
                return null;
            }
        }
        return null;
    }

    /**
     * Returns the name of the column at the specified column index.
     * 
     * @param columnIndex The index of the column. A non-existent index will
     *            throw an IndexOutOfBoundsException.
     * @return The name of the column.
     */
    public String getColumnName(int columnIndex)
    {
        return columnNames.get(columnIndex);
    }

    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#getColumnClass(int)
     */
    public Class getColumnClass(int c)
    {
        // The column class is taken from row 0. With no rows or a null value, it falls back to
        // Object.
        Object value = getValueAt(0, c);
        if (value == null)
        {
            return Object.class;
        }
        return getValueAt(0, c).getClass();
    }

    /**
     * Convenience method for making a PartitionFunctionTableModel. If the
     * underlying data structure is valid, simply returns a new
     * PartitionFunctionTableModel with underlying XSAMS Object of the given
     * molecule. Otherwise, return an empty PartitionFunctionTableModel.
     * 
     * @param species
     *            Object that should be an XSAMS MoleculeType. Other args
     *            behave unpredictably.
     * @return The PartitionFunctionTableModel.
     */
    public static PartitionFunctionTableModel getPartitionTableModel(Object species)
    {
        // Anything other than an exact MoleculeType yields an empty model with no columns.
        if ((species != null) && (species.getClass().equals(MoleculeType.class)))
        {
            return new PartitionFunctionTableModel((MoleculeType) species);
        }
        else
        {
            return new PartitionFunctionTableModel();
        }
    }
}
