package beltenia.matching;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.renrovan.xsams.schema.CollisionalTransitionType;
import org.renrovan.xsams.schema.DataDescriptionType;
import org.renrovan.xsams.schema.DataSetType;
import org.renrovan.xsams.schema.RadiativeTransitionType;
import org.renrovan.xsams.schema.SpeciesStateRefType;
import org.renrovan.xsams.schema.TabulatedDataType;
import org.renrovan.xsams.schema.XSAMSData;

import beltenia.data.CollisionElementSummary;
import beltenia.data.ScaledCollisionElementSummary;
import beltenia.io.XsamsIO;

/**
 * Static helpers for collisional transitions: splitting a document by collision title, renumbering
 * the target's states of a collisions row, and taking out the rate coefficients a table shows.
 */
public class CollisionsExtractor
{
    /** @return true if xsams holds at least one collisional transition */
    public static boolean hasCollisions(XSAMSData xsams)
    {
        return xsams != null && xsams.getProcesses() != null && xsams.getProcesses().getCollisions() != null
                && !xsams.getProcesses().getCollisions().getCollisionalTransitions().isEmpty();
    }

    /**
     * Splits xsams into one document per distinct collision title (the transitions' Comments), in
     * the order of first use. Each part holds the transitions of its title, the species they name
     * (sharing the objects of xsams, target first) and the sources and methods they cite.
     */
    public static List<XSAMSData> splitByCollisionTitles(XSAMSData xsams)
    {
        List<XSAMSData> parts = new ArrayList<XSAMSData>();
        if (!hasCollisions(xsams))
            return parts;
        Map<String, List<CollisionalTransitionType>> groups = new LinkedHashMap<String, List<CollisionalTransitionType>>();
        for (CollisionalTransitionType transition : xsams.getProcesses().getCollisions().getCollisionalTransitions())
        {
            if (!groups.containsKey(transition.getComments()))
                groups.put(transition.getComments(), new ArrayList<CollisionalTransitionType>());
            groups.get(transition.getComments()).add(transition);
        }
        Map<Object, Object> owners = ComponentExtractor.stateOwners(xsams);
        for (List<CollisionalTransitionType> group : groups.values())
        {
            List<Object> species = new ArrayList<Object>();
            for (CollisionalTransitionType transition : group)
                for (SpeciesStateRefType ref : ComponentExtractor.references(transition))
                    ComponentExtractor.addOnce(species, ComponentExtractor.speciesOf(ref, owners));
            parts.add(ComponentExtractor.buildPart(Collections.singletonList(xsams), species,
                    Collections.<RadiativeTransitionType> emptyList(), group));
        }
        return parts;
    }

    /**
     * @param renumber true to renumber the target's (first reactant's) states as the levels of its
     *            energy table
     * @return the collisional transitions of a copy of the row's data, or null if it has none; the
     *         row's own data keeps its IDs
     */
    public static List<CollisionalTransitionType> getColTransitionsRenumbered(CollisionElementSummary colSummary,
            boolean renumber)
    {
        if (colSummary == null || !hasCollisions(colSummary.getData()))
            return null;
        XSAMSData copy = XsamsIO.cloneXsams(colSummary.getData());
        if (renumber && !colSummary.getReactants().isEmpty())
            ComponentExtractor.renumberStates(ComponentExtractor.getSpecies(colSummary.getReactant(0).getSpeciesID(), copy));
        return copy.getProcesses().getCollisions().getCollisionalTransitions();
    }

    /** As {@link #getColTransitionsRenumbered}, for a row of scaled rate coefficients. */
    public static List<CollisionalTransitionType> getScaledColTransitionsRenumbered(
            ScaledCollisionElementSummary colSummary, boolean renumber)
    {
        return getColTransitionsRenumbered(colSummary, renumber);
    }

    /**
     * @return one entry per transition with a tabulated rate coefficient data set, in list order;
     *         the target is the first reactant and the collider the second, each paired with the
     *         product of the same species
     */
    public static List<RateCoefficient> extractRateCoefficients(List<CollisionalTransitionType> transitions)
    {
        List<RateCoefficient> rates = new ArrayList<RateCoefficient>();
        for (CollisionalTransitionType transition : transitions)
        {
            TabulatedDataType data = null;
            if (transition.getDataSets() != null)
                for (DataSetType set : transition.getDataSets().getDataSets())
                    if (data == null && set.getDataDescription() == DataDescriptionType.RATE_COEFFICIENT
                            && !set.getTabulatedDatas().isEmpty())
                        data = set.getTabulatedDatas().get(0);
            if (data == null || data.getX() == null || data.getY() == null || data.getX().getDataList() == null
                    || data.getY().getDataList() == null)
                continue;
            List<SpeciesStateRefType> reactants = transition.getReactants();
            List<SpeciesStateRefType> products = new ArrayList<SpeciesStateRefType>(transition.getProducts());
            SpeciesStateRefType target = reactants.isEmpty() ? null : reactants.get(0);
            SpeciesStateRefType collider = (reactants.size() < 2) ? null : reactants.get(1);
            rates.add(new RateCoefficient(stateID(target), stateID(takeProduct(products, target)), stateID(collider),
                    stateID(takeProduct(products, collider)), data.getX().getDataList().getValues(),
                    data.getY().getDataList().getValues(), data.getX().getUnits(), data.getY().getUnits()));
        }
        return rates;
    }

    /** Removes and returns the first product of the reactant's species, or null. */
    private static SpeciesStateRefType takeProduct(List<SpeciesStateRefType> products, SpeciesStateRefType reactant)
    {
        if (reactant != null)
            for (Iterator<SpeciesStateRefType> it = products.iterator(); it.hasNext();)
            {
                SpeciesStateRefType product = it.next();
                if (product.getSpeciesRef() == reactant.getSpeciesRef())
                {
                    it.remove();
                    return product;
                }
            }
        return null;
    }

    private static String stateID(SpeciesStateRefType ref)
    {
        return (ref == null) ? null : ComponentExtractor.getStateID(ref.getStateRef());
    }

    /**
     * The rate coefficients of one collisional transition: the state IDs of the target and the
     * collider before and after, and the rates by temperature.
     */
    public static class RateCoefficient
    {
        private final String initialLevel;
        private final String finalLevel;
        private final String colliderInitial;
        private final String colliderFinal;
        private final List<Double> temperatures;
        private final List<Double> rates;
        private final String temperatureUnits;
        private final String rateUnits;

        public RateCoefficient(String initialLevel, String finalLevel, String colliderInitial, String colliderFinal,
                List<Double> temperatures, List<Double> rates, String temperatureUnits, String rateUnits)
        {
            this.initialLevel = initialLevel;
            this.finalLevel = finalLevel;
            this.colliderInitial = colliderInitial;
            this.colliderFinal = colliderFinal;
            this.temperatures = temperatures;
            this.rates = rates;
            this.temperatureUnits = temperatureUnits;
            this.rateUnits = rateUnits;
        }

        public String getInitialLevel()
        {
            return initialLevel;
        }

        public String getFinalLevel()
        {
            return finalLevel;
        }

        public String getColliderInitial()
        {
            return colliderInitial;
        }

        public String getColliderFinal()
        {
            return colliderFinal;
        }

        public List<Double> getTemperatures()
        {
            return temperatures;
        }

        /** @return the rate at temperature t, or null if none is given */
        public Double getRate(double t)
        {
            int i = temperatures.indexOf(t);
            return (i < 0 || i >= rates.size()) ? null : rates.get(i);
        }

        public String getTemperatureUnits()
        {
            return temperatureUnits;
        }

        public String getRateUnits()
        {
            return rateUnits;
        }
    }
}
