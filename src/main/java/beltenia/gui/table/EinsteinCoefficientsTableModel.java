package beltenia.gui.table;

import java.util.List;

import javax.swing.table.AbstractTableModel;

import org.renrovan.xsams.schema.DataType;
import org.renrovan.xsams.schema.RadiativeTransitionType;
import org.renrovan.xsams.schema.ValueType;

import beltenia.matching.ComponentExtractor;

/**
 * Model for the Einstein coefficients table: one row per radiative transition with the upper and
 * lower level (the state IDs, which renumbered states give as energy table levels), the frequency
 * and the Einstein A, in the column order the Radex export reads.
 */
public class EinsteinCoefficientsTableModel extends AbstractTableModel
{
    private final List<RadiativeTransitionType> transitions;
    private final String[] columnNames;

    public EinsteinCoefficientsTableModel(List<RadiativeTransitionType> transitions)
    {
        super();
        this.transitions = transitions;
        RadiativeTransitionType first = transitions.isEmpty() ? null : transitions.get(0);
        columnNames = new String[] { "upper level", "lower level", "frequency" + ColumnConstants.formatUnits(units(frequency(first))),
                "Einstein A" + ColumnConstants.formatUnits(units(einsteinA(first))) };
    }

    private static ValueType frequency(RadiativeTransitionType transition)
    {
        return (transition == null || transition.getEnergyWavelength() == null) ? null
                : value(transition.getEnergyWavelength().getFrequency());
    }

    private static ValueType einsteinA(RadiativeTransitionType transition)
    {
        return (transition == null || transition.getProbability() == null) ? null
                : value(transition.getProbability().getTransitionProbabilityA());
    }

    private static ValueType value(DataType data)
    {
        return (data == null) ? null : data.getValue();
    }

    private static String units(ValueType value)
    {
        return (value == null) ? null : value.getUnits();
    }

    public int getColumnCount()
    {
        return columnNames.length;
    }

    public int getRowCount()
    {
        return transitions.size();
    }

    @Override
    public String getColumnName(int columnIndex)
    {
        return columnNames[columnIndex];
    }

    @Override
    public Class<?> getColumnClass(int columnIndex)
    {
        return (columnIndex < 2) ? String.class : Double.class;
    }

    public Object getValueAt(int rowIndex, int columnIndex)
    {
        RadiativeTransitionType transition = transitions.get(rowIndex);
        switch (columnIndex)
        {
        case 0:
            return ComponentExtractor.getStateID(transition.getUpperStateRef());
        case 1:
            return ComponentExtractor.getStateID(transition.getLowerStateRef());
        case 2:
            return (frequency(transition) == null) ? null : frequency(transition).getValue();
        default:
            return (einsteinA(transition) == null) ? null : einsteinA(transition).getValue();
        }
    }
}
