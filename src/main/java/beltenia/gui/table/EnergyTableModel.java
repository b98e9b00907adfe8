/*
 * Builds a read-only Swing table model of a species' state energies. The static factory walks the
 * states of a molecule or atomic ion and turns each into one row holding its 1-based level, energy
 * and statistical weight, plus J and parity for an ion. A molecule whose states all carry an nltcs
 * case goes to the nltcs subclass instead. Columns and rows are fixed once the constructor ends,
 * and column classes are read from the first row.
 */
package beltenia.gui.table;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import org.renrovan.xsams.cases.nltcs.Case;
import org.renrovan.xsams.schema.AtomicIonType;
import org.renrovan.xsams.schema.AtomicNumericalDataType;
import org.renrovan.xsams.schema.AtomicQuantumNumbersType;
import org.renrovan.xsams.schema.AtomicStateType;
import org.renrovan.xsams.schema.MolecularStateCharacterisationType;
import org.renrovan.xsams.schema.MolecularStateType;
import org.renrovan.xsams.schema.MoleculeType;
import org.renrovan.xsams.schema.StateEnergyType;

import beltenia.matching.ComponentExtractor;

/**
 * Model for the state energies table: one row per state with its 1-based level number, energy
 * (units in the header) and degeneracy. {@link #getEnergyTableModel(Object)} picks the model that
 * fits a species.
 */
public class EnergyTableModel extends AbstractTableModel
{
    /**
     * Filled only by the private constructor, so each row array is as long as this list: three
     * entries for a molecule, five for an ion with the added "J" and "parity".
     */
    private final List<String> columnNames = new ArrayList<String>();
    private final List<Object[]> rows = new ArrayList<Object[]>();

    /** An empty table, for subclasses that build their own columns. */
    protected EnergyTableModel()
    {
        super();
    }

    private EnergyTableModel(String units, List<Object[]> rows, String... quantumNumbers)
    {
        super();
        columnNames.add("state");
        columnNames.add("energy" + ColumnConstants.formatUnits(units));
        columnNames.add("degeneracy");
        columnNames.addAll(Arrays.asList(quantumNumbers));
        this.rows.addAll(rows);
    }

    /**
     * @param species a MoleculeType or AtomicIonType
     * @return an {@link EnergyTableModelNltcs} for a molecule whose states all come in the nltcs
     *         case, a table of state, energy and degeneracy for another molecule, with J and parity
     *         for an ion, and else an empty table
     */
    public static EnergyTableModel getEnergyTableModel(Object species)
    {
        List<Object[]> rows = new ArrayList<Object[]>();
        String units = null;
        if (species instanceof MoleculeType)
        {
            List<MolecularStateType> states = ((MoleculeType) species).getMolecularStates();
            // Starts false for a molecule without states, so an empty molecule gets the plain
            // table with null units.
            boolean nltcs = !states.isEmpty();
            for (MolecularStateType state : states)
            {
                // One state whose first case is missing or is not an nltcs Case makes the whole
                // molecule use the plain table; the rows built so far are dropped if the nltcs
                // model is chosen.
                nltcs &= !state.getCases().isEmpty() && state.getCases().get(0) instanceof Case;
                MolecularStateCharacterisationType c = state.getMolecularStateCharacterisation();
                // The size is read before the add, so the first state gets level 1, the second 2,
                // and so on, matching the IDs the renumbering helpers give.
                rows.add(new Object[] { rows.size() + 1, (c == null) ? null : energy(c.getStateEnergy()),
                        (c == null) ? null : c.getNuclearStatisticalWeight() });
            }
            if (nltcs)
                return new EnergyTableModelNltcs((MoleculeType) species);
            // Units come from the first state only; if it gives none, the header carries none even
            // when later states do.
            units = states.isEmpty() ? null : ComponentExtractor.getEnergyUnits(states.get(0));
        }
        else if (species instanceof AtomicIonType)
        {
            for (AtomicStateType state : ((AtomicIonType) species).getAtomicStates())
            {
                AtomicNumericalDataType data = state.getAtomicNumericalData();
                StateEnergyType energy = (data == null) ? null : data.getStateEnergy();
                // The first state that gives an energy value sets the units; later states' units
                // are not compared with it.
                if (units == null && energy != null && energy.getValue() != null)
                    units = energy.getValue().getUnits();
                AtomicQuantumNumbersType qns = state.getAtomicQuantumNumbers();
                rows.add(new Object[] { rows.size() + 1, energy(energy), (data == null) ? null : data.getStatisticalWeight(),
                        (qns == null) ? null : qns.getTotalAngularMomentum(), (qns == null) ? null : qns.getParity() });
            }
            return new EnergyTableModel(units, rows, "J", "parity");
        }
        else
        {
            return new EnergyTableModel();
        }
        return new EnergyTableModel(units, rows);
    }

    private static Double energy(StateEnergyType energy)
    {
        return (energy == null || energy.getValue() == null) ? null : energy.getValue().getValue();
    }

    @Override
    public int getColumnCount()
    {
        return columnNames.size();
    }

    @Override
    public int getRowCount()
    {
        return rows.size();
    }

    @Override
    public String getColumnName(int columnIndex)
    {
        return columnNames.get(columnIndex);
    }

    @Override
    public Class<?> getColumnClass(int columnIndex)
    {
        // With energy values in row 0, column 0 reports Integer and column 1 Double; a null in row
        // 0 gives Object.class even when later rows hold values.
        Object value = rows.isEmpty() ? null : getValueAt(0, columnIndex);
        return (value == null) ? Object.class : value.getClass();
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex)
    {
        return rows.get(rowIndex)[columnIndex];
    }
}
