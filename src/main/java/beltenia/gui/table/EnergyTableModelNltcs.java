/*
 * Presents the molecular states of an NLTCS molecule as a Swing table. setData stores the state
 * list, counts the rows and rebuilds the column names from the first state before telling
 * listeners the structure changed. getValueAt then picks each cell by column name, reading from
 * the state itself or from the quantum numbers of its first case. The column names are the shared
 * key between buildColumns and getValueAt, so a name changed in one must be changed in the other.
 */
package beltenia.gui.table;

import java.util.ArrayList;
import java.util.List;

import org.renrovan.xsams.cases.nltcs.Case;
import org.renrovan.xsams.cases.nltcs.QNs;
import org.renrovan.xsams.schema.MolecularStateType;
import org.renrovan.xsams.schema.MoleculeType;
import org.renrovan.xsams.schema.StateEnergyType;

import beltenia.matching.ComponentExtractor;

/**
 * Model for the state energies table in the main window if the selected
 * XSAMS data is an NLTCS molecular spectrum.
 */
public class EnergyTableModelNltcs extends EnergyTableModel
{
    /**
     * All setup is done by setData; the field initializers run after super() and before it, and
     * setData then replaces the column list.
     */
    public EnergyTableModelNltcs(MoleculeType molecule)
    {
        super();
        setData(molecule);
    }

    // /////////////////////
    // Instance variables
    // /////////////////////

    private ArrayList<String> columnNames = new ArrayList<String>();
    /**
     * Row i of the table is element i of this list, shown as state number i + 1.
     */
    private List<MolecularStateType> states;
    private int rowCount;
    /**
     * Count of r columns, fixed from the first state's quantum numbers; getValueAt looks only this
     * far for ranking columns.
     */
    private int numRankings;

    // ///////////
    // Methods
    // //////////

    public void setData(MoleculeType molecule)
    {
        // A null molecule, or one with no or an empty state list, gives an empty table.
        states = (molecule == null) ? null : molecule.getMolecularStates();
        rowCount = (states == null) ? 0 : states.size();
        buildColumns();
        // The set of columns depends on the data, so a listening table must re-read the column
        // count and names, not just the cells.
        fireTableStructureChanged();

    }

    /**
     * Three fixed columns always come first; the ten quantum number columns and one column per
     * ranking follow only when the first state has quantum numbers. A first state with two
     * rankings gives 3 + 10 + 2 = 15 columns.
     */
    private void buildColumns()
    {
        columnNames = new ArrayList<String>();

        if (states != null && !states.isEmpty())
        {
            // idea: units are same for all entries. Get them from first row.
            QNs qns = null;
            // get dimensions and units from first energy
            MolecularStateType state = states.get(0);
            if (state != null)
            {
                Case c = (Case) state.getCases().get(0);
                qns = c.getQNs();
            }

            // The formatted units are appended to the energy column name, which is why getValueAt
            // finds that column with startsWith instead of equals.
            String units = ColumnConstants.formatUnits(ComponentExtractor.getEnergyUnits(state));
            columnNames.add("state");
            columnNames.add("energy" + units);
            columnNames.add("degeneracy");
            if (qns != null)
            {
                // set number of r rankings
                numRankings = (qns.getRS() == null) ? 0 : qns.getRS().size();
                // create new column names
                columnNames.add("J");
                columnNames.add("Ka");
                columnNames.add("Kc");
                columnNames.add("v1");
                columnNames.add("v2");
                columnNames.add("v3");
                columnNames.add("F");
                columnNames.add("F1");
                columnNames.add("F2");
                columnNames.add("parity");
                for (int i = 1; i <= numRankings; i++)
                {
                    columnNames.add("r" + i);
                }
            }
        }
    }

    @Override
    public int getColumnCount()
    {
        // Without a state list the table shows no columns.
        if (states == null) { return 0; }
        return columnNames.size();
    }

    @Override
    public int getRowCount()
    {
        return rowCount;
    }

    @Override
    public String getColumnName(final int columnIndex)
    {
        return columnNames.get(columnIndex);
    }

    @Override
    public Class getColumnClass(final int c)
    {
        // A column's class is that of its row 0 value, falling back to Object when that value is
        // null, so every row is typed by the first state.
        Object value = getValueAt(0, c);
        if (value == null) { return Object.class; }
        return getValueAt(0, c).getClass();

    }

    public Object getValueAt(final int row, final int column)
    {
        if (states != null)
        {
            // Exact-name checks run before the startsWith("r") branch; none of the other column
            // names begin with r, so each name reaches only its own branch.
            String columnName = columnNames.get(column);
            MolecularStateType state = states.get(row);
            if (state == null) { return null; }
            StateEnergyType stateEnergy = state.getMolecularStateCharacterisation() == null ? null
                    : state.getMolecularStateCharacterisation().getStateEnergy();

            // Values are read from the first case of each state, as the headers were.
            Case c = (Case) state.getCases().get(0);
            QNs qns = c.getQNs();

            //
            // Now get the value
            if (columnName.equals("state"))
            {
                // Not stored data: row 0 shows 1, row 1 shows 2.
                return row + 1;
            }
            else if (columnName.startsWith("energy"))
            {
                return (stateEnergy == null || stateEnergy.getValue() == null) ? null : stateEnergy.getValue().getValue();
            }
            else if (columnName.startsWith("degeneracy"))
            {
                return state.getMolecularStateCharacterisation() == null ? null
                        : state.getMolecularStateCharacterisation().getNuclearStatisticalWeight();
            }
            // All other are QNs. Get Qns if they exist
            if (qns == null) { return null; }
            
            if (columnName.equals("J"))
            {
                return qns.getJ();
            } else if (columnName.equals("Ka"))
            {
                return qns.getKa();
            } else if (columnName.equals("Kc"))
            {
                return qns.getKc();
            } else if (columnName.equals("v1"))
            {
                return qns.getV1();
            } else if (columnName.equals("v2"))
            {
                return qns.getV2();
            }else if (columnName.equals("v3"))
            {
                return qns.getV3();
            }else if (columnName.equals("F"))
            {
                // F, F1 and F2 are unwrapped to their inner value, giving null when the number is
                // absent.
                return qns.getF() == null ? null : qns.getF().getValue();
            }else if (columnName.equals("F1"))
            {
                return qns.getF1()== null ? null : qns.getF1().getValue();
            }else if (columnName.equals("F2"))
            {
                return qns.getF2()== null ? null : qns.getF2().getValue();
            }else if (columnName.equals("parity"))
            {
                return qns.getParity();
            }else if (columnName.startsWith("r"))
            {
                // Column r3 matches at i = 2 and so reads the third ranking.
                for (int i = 0; i < numRankings; i++)
                {
                    // ranking columns are numbered from 1
                    if (columnName.equals("r" + (i + 1)))
                    {
                        // a state may have fewer rankings than the first one
                        return (qns.getRS() == null || i >= qns.getRS().size() || qns.getRS().get(i) == null) ? null
                                : qns.getRS().get(i).getValue();
                    }
                }
            }
        }
        // return nothing if user tries to load in a non-MolecularSpectrum document
        return null;
    }
}
