package beltenia.gui.table;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.swing.table.AbstractTableModel;

import org.renrovan.xsams.schema.DataType;
import org.renrovan.xsams.schema.RadiativeTransitionType;
import org.renrovan.xsams.schema.ValueType;

import beltenia.matching.ComponentExtractor;

/**
 * Model for the Einstein coefficients table: one row per radiative transition with the upper and
 * lower level (the state IDs, which renumbered states give as energy table levels), the frequency
 * and the Einstein A, in the column order the Radex export reads. Frequencies are given in GHz, the
 * unit of the Radex export, converted from the units of each line.
 */
public class EinsteinCoefficientsTableModel extends AbstractTableModel
{
    private static final String GHZ = "GHz";
    /** Frequency units by their power of ten relative to GHz */
    private static final Map<String, Integer> FREQUENCY_SCALES = Map.of("Hz", -9, "kHz", -6, "MHz", -3, GHZ, 0, "THz", 3);

    private final List<RadiativeTransitionType> transitions;
    private final String[] columnNames;

    public EinsteinCoefficientsTableModel(List<RadiativeTransitionType> transitions)
    {
        super();
        this.transitions = transitions;
        RadiativeTransitionType first = transitions.isEmpty() ? null : transitions.get(0);
        columnNames = new String[] { "upper level", "lower level", "frequency" + ColumnConstants.formatUnits(GHZ),
                "Einstein A" + ColumnConstants.formatUnits(units(einsteinA(first))) };
    }

    private static ValueType frequency(RadiativeTransitionType transition)
    {
        return (transition == null || transition.getEnergyWavelength() == null) ? null
                : value(transition.getEnergyWavelength().getFrequency());
    }

    /** @return the frequency in GHz, or as given if its units are no frequency units */
    private static Double gigahertz(ValueType frequency)
    {
        Integer scale = (frequency == null || frequency.getUnits() == null) ? null : FREQUENCY_SCALES.get(frequency.getUnits());
        if (scale == null || frequency.getValue() == null)
            return (frequency == null) ? null : frequency.getValue();
        return BigDecimal.valueOf(frequency.getValue()).scaleByPowerOfTen(scale).doubleValue();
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
            return gigahertz(frequency(transition));
        default:
            return (einsteinA(transition) == null) ? null : einsteinA(transition).getValue();
        }
    }
}
