package beltenia.gui.table;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import javax.swing.table.AbstractTableModel;

import beltenia.matching.CollisionsExtractor.RateCoefficient;

/**
 * Model for the rate coefficients table: initial and final level of the target, initial and final
 * state of the collider, then one column per temperature named by the plain number, as the Radex
 * export reads them. The collider's final state header carries the units.
 */
public class RateCoefficientsTableModel extends AbstractTableModel
{
    private final List<RateCoefficient> rates;
    private final List<Double> temperatures;
    private final List<String> columnNames = new ArrayList<String>();

    /** @param rates as given by CollisionsExtractor.extractRateCoefficients */
    public RateCoefficientsTableModel(List<RateCoefficient> rates)
    {
        super();
        this.rates = rates;
        TreeSet<Double> all = new TreeSet<Double>();
        for (RateCoefficient rate : rates)
            all.addAll(rate.getTemperatures());
        temperatures = new ArrayList<Double>(all);
        RateCoefficient first = rates.isEmpty() ? null : rates.get(0);
        columnNames.add("initial level");
        columnNames.add("final level");
        columnNames.add("collider initial");
        columnNames.add((first == null) ? "collider final" : "collider final; k" + ColumnConstants.formatUnits(first.getRateUnits())
                + " at T" + ColumnConstants.formatUnits(first.getTemperatureUnits()));
        for (Double t : temperatures)
            columnNames.add(BigDecimal.valueOf(t).stripTrailingZeros().toPlainString());
    }

    public int getColumnCount()
    {
        return columnNames.size();
    }

    public int getRowCount()
    {
        return rates.size();
    }

    @Override
    public String getColumnName(int columnIndex)
    {
        return columnNames.get(columnIndex);
    }

    public Object getValueAt(int rowIndex, int columnIndex)
    {
        RateCoefficient rate = rates.get(rowIndex);
        switch (columnIndex)
        {
        case 0:
            return rate.getInitialLevel();
        case 1:
            return rate.getFinalLevel();
        case 2:
            return rate.getColliderInitial();
        case 3:
            return rate.getColliderFinal();
        default:
            return rate.getRate(temperatures.get(columnIndex - 4));
        }
    }
}
