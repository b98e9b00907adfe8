package beltenia.matching;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlIDREF;

import org.renrovan.xsams.cases.common.BaseCase;
import org.renrovan.xsams.cases.common.NuclearSpinRefType;
import org.renrovan.xsams.cases.common.RankingType;
import org.renrovan.xsams.cases.nltcs.Case;
import org.renrovan.xsams.cases.nltcs.QNs;
import org.renrovan.xsams.schema.AtomType;
import org.renrovan.xsams.schema.AtomicIonType;
import org.renrovan.xsams.schema.AtomicQuantumNumbersType;
import org.renrovan.xsams.schema.AtomicStateType;
import org.renrovan.xsams.schema.Atoms;
import org.renrovan.xsams.schema.CollisionalTransitionType;
import org.renrovan.xsams.schema.Collisions;
import org.renrovan.xsams.schema.IsotopeType;
import org.renrovan.xsams.schema.MethodType;
import org.renrovan.xsams.schema.Methods;
import org.renrovan.xsams.schema.MolecularStateType;
import org.renrovan.xsams.schema.MoleculeType;
import org.renrovan.xsams.schema.Molecules;
import org.renrovan.xsams.schema.PrimaryType;
import org.renrovan.xsams.schema.ProcessesType;
import org.renrovan.xsams.schema.Radiative;
import org.renrovan.xsams.schema.RadiativeTransitionType;
import org.renrovan.xsams.schema.SourceType;
import org.renrovan.xsams.schema.Sources;
import org.renrovan.xsams.schema.SpeciesStateRefType;
import org.renrovan.xsams.schema.SpeciesType;
import org.renrovan.xsams.schema.XSAMSData;

import beltenia.data.ElementSummary;
import beltenia.io.XsamsIO;

/**
 * Static helpers that take species, states and radiative transitions out of XSAMS documents:
 * splitting a document by radiating species, renumbering state IDs as table levels, and merging the
 * radiative transitions of one species with the rate coefficients of its collisions.
 */
public class ComponentExtractor
{
    private static final String NO_SPECIES_MESSAGE = "The selected species were not found in the data.";
    private static final String OTHER_SPECIES_MESSAGE = "The radiating species and the collision target are different species.";
    private static final String NO_MATCH_MESSAGE = "No collisional transition matches the states of the radiating species.";

    /** @return true if xsams holds at least one radiative transition */
    public static boolean hasRadTransitions(XSAMSData xsams)
    {
        return xsams != null && xsams.getProcesses() != null && xsams.getProcesses().getRadiative() != null
                && !xsams.getProcesses().getRadiative().getRadiativeTransitions().isEmpty();
    }

    /**
     * Splits xsams into one document per species of the radiative transitions' upper states, in the
     * order the transitions first name them. Each part holds that species (sharing the objects of
     * xsams), its radiative transitions and the sources and methods they cite.
     */
    public static List<XSAMSData> splitByRadTransInitialSpecies(XSAMSData xsams)
    {
        List<XSAMSData> parts = new ArrayList<XSAMSData>();
        if (!hasRadTransitions(xsams))
            return parts;
        Map<Object, Object> owners = stateOwners(xsams);
        Map<Object, List<RadiativeTransitionType>> groups = new IdentityHashMap<Object, List<RadiativeTransitionType>>();
        List<Object> species = new ArrayList<Object>();
        for (RadiativeTransitionType transition : xsams.getProcesses().getRadiative().getRadiativeTransitions())
        {
            Object owner = owners.get(transition.getUpperStateRef());
            if (owner == null)
                owner = transition.getSpeciesRef();
            if (owner == null)
                continue;
            if (!groups.containsKey(owner))
            {
                groups.put(owner, new ArrayList<RadiativeTransitionType>());
                species.add(owner);
            }
            groups.get(owner).add(transition);
        }
        for (Object owner : species)
        {
            // a lower state or species named apart from the upper state's species comes along
            List<Object> named = new ArrayList<Object>(Arrays.asList(owner));
            for (RadiativeTransitionType transition : groups.get(owner))
            {
                addOnce(named, owners.get(transition.getLowerStateRef()));
                addOnce(named, transition.getSpeciesRef());
            }
            parts.add(buildPart(Arrays.asList(xsams), named, groups.get(owner),
                    Collections.<CollisionalTransitionType> emptyList()));
        }
        return parts;
    }

    /** @return the MoleculeType or AtomicIonType of xsams with this ID, or null */
    public static Object getSpecies(String speciesID, XSAMSData xsams)
    {
        for (Object species : getAllSpecies(xsams))
            if (speciesID != null && speciesID.equals(getSpeciesID(species)))
                return species;
        return null;
    }

    /** Sets the state IDs to "1", "2", ... in list order, the level numbers of the energy tables. */
    public static void renumberMolecularStateIDs(List<MolecularStateType> states)
    {
        for (int i = 0; i < states.size(); i++)
            states.get(i).setStateID(String.valueOf(i + 1));
    }

    /** Sets the state IDs to "1", "2", ... in list order, the level numbers of the energy tables. */
    public static void renumberAtomicStateIDs(List<AtomicStateType> states)
    {
        for (int i = 0; i < states.size(); i++)
            states.get(i).setStateID(String.valueOf(i + 1));
    }

    /** @return the units of the state's energy, or null if it gives none */
    public static String getEnergyUnits(MolecularStateType state)
    {
        if (state == null || state.getMolecularStateCharacterisation() == null
                || state.getMolecularStateCharacterisation().getStateEnergy() == null
                || state.getMolecularStateCharacterisation().getStateEnergy().getValue() == null)
            return null;
        return state.getMolecularStateCharacterisation().getStateEnergy().getValue().getUnits();
    }

    /**
     * Merges species eID with its radiative transitions from eParent and the collisions titled
     * rateComment of target species rID from rateParent into a new document built from copies of
     * both. The target's states in the collisions are replaced by the states of eID that give the
     * same quantum numbers; collisions with an unmatched target state are left out. Species eID
     * comes first, then the colliders; IDs that clash with earlier ones get a suffix.
     * 
     * @param renumber true to renumber the states of eID as the levels of its energy table
     * @throws FriendlyException if a species is missing, the two are different species or no
     *             collision matches
     */
    public static XSAMSData combineXsams(XSAMSData rateParent, String rID, XSAMSData eParent, String eID,
            String rateComment, boolean renumber) throws FriendlyException
    {
        XSAMSData eCopy = (eParent == null) ? null : XsamsIO.cloneXsams(eParent);
        XSAMSData rCopy = (rateParent == null) ? null : XsamsIO.cloneXsams(rateParent);
        Object eSpecies = getSpecies(eID, eCopy);
        Object rSpecies = getSpecies(rID, rCopy);
        if (eSpecies == null || rSpecies == null)
            throw new FriendlyException(NO_SPECIES_MESSAGE, false);
        if (!sameSpecies(eSpecies, eCopy, rSpecies, rCopy))
            throw new FriendlyException(OTHER_SPECIES_MESSAGE, false);

        List<RadiativeTransitionType> radiative = new ArrayList<RadiativeTransitionType>();
        Map<Object, Object> eOwners = stateOwners(eCopy);
        if (hasRadTransitions(eCopy))
            for (RadiativeTransitionType transition : eCopy.getProcesses().getRadiative().getRadiativeTransitions())
                if (eOwners.get(transition.getUpperStateRef()) == eSpecies)
                    radiative.add(transition);

        List<Object> species = new ArrayList<Object>(Arrays.asList(eSpecies));
        List<CollisionalTransitionType> collisions = new ArrayList<CollisionalTransitionType>();
        Map<Object, Object> rOwners = stateOwners(rCopy);
        if (CollisionsExtractor.hasCollisions(rCopy))
            for (CollisionalTransitionType transition : rCopy.getProcesses().getCollisions().getCollisionalTransitions())
            {
                if (!Objects.equals(rateComment, transition.getComments())
                        || !pointTargetAt(transition, rSpecies, eSpecies, rOwners))
                    continue;
                collisions.add(transition);
                for (SpeciesStateRefType ref : references(transition))
                    addOnce(species, speciesOf(ref, rOwners));
            }
        if (collisions.isEmpty())
            throw new FriendlyException(NO_MATCH_MESSAGE, false);
        if (renumber)
            renumberStates(eSpecies);
        XSAMSData merged = buildPart(Arrays.asList(eCopy, rCopy), species, radiative, collisions);
        makeIdsUnique(species, merged);
        return merged;
    }

    /**
     * Points the target's references of a collision at the matching states of eSpecies, if every
     * one of them matches.
     * 
     * @return false, leaving the collision as it was, if the target is missing or a state has no
     *         match
     */
    private static boolean pointTargetAt(CollisionalTransitionType transition, Object rSpecies, Object eSpecies,
            Map<Object, Object> owners)
    {
        List<SpeciesStateRefType> refs = references(transition);
        List<Object> matches = new ArrayList<Object>();
        boolean target = false;
        for (SpeciesStateRefType ref : refs)
        {
            Object match = null;
            if (speciesOf(ref, owners) == rSpecies)
            {
                target = true;
                match = matchingState(ref.getStateRef(), eSpecies);
                if (match == null)
                    return false;
            }
            matches.add(match);
        }
        for (int i = 0; i < refs.size(); i++)
            if (matches.get(i) != null)
            {
                refs.get(i).setSpeciesRef(eSpecies);
                refs.get(i).setStateRef(matches.get(i));
            }
        return target;
    }

    /** @return the first state of species whose quantum numbers match those of state, or null */
    private static Object matchingState(Object state, Object species)
    {
        if (state instanceof AtomicStateType && species instanceof AtomicIonType)
        {
            AtomicQuantumNumbersType qns = ((AtomicStateType) state).getAtomicQuantumNumbers();
            for (AtomicStateType candidate : ((AtomicIonType) species).getAtomicStates())
                if (sameAtomicQNs(qns, candidate.getAtomicQuantumNumbers()))
                    return candidate;
            return null;
        }
        if (!(state instanceof MolecularStateType) || !(species instanceof MoleculeType))
            return null;
        QNs qns = nltcsQNs((MolecularStateType) state);
        for (MolecularStateType candidate : ((MoleculeType) species).getMolecularStates())
            if (sameQNs(qns, nltcsQNs(candidate)))
                return candidate;
        return null;
    }

    /** Compares J and parity by the rule of {@link #sameQNs(QNs, QNs)}. */
    private static boolean sameAtomicQNs(AtomicQuantumNumbersType a, AtomicQuantumNumbersType b)
    {
        return a != null && b != null
                && sameValues(Arrays.asList(new Object[] { a.getTotalAngularMomentum(), b.getTotalAngularMomentum() },
                        new Object[] { a.getParity(), b.getParity() }));
    }

    private static QNs nltcsQNs(MolecularStateType state)
    {
        for (BaseCase c : state.getCases())
            if (c instanceof Case)
                return ((Case) c).getQNs();
        return null;
    }

    /**
     * Compares the quantum numbers that both give (rankings by name).
     * 
     * @return true if they give at least one in common and all of those are equal
     */
    private static boolean sameQNs(QNs a, QNs b)
    {
        if (a == null || b == null)
            return false;
        List<Object[]> pairs = new ArrayList<Object[]>(Arrays.asList(new Object[] { a.getJ(), b.getJ() },
                new Object[] { a.getKa(), b.getKa() }, new Object[] { a.getKc(), b.getKc() },
                new Object[] { a.getV1(), b.getV1() }, new Object[] { a.getV2(), b.getV2() },
                new Object[] { a.getV3(), b.getV3() }, new Object[] { spin(a.getF1()), spin(b.getF1()) },
                new Object[] { spin(a.getF2()), spin(b.getF2()) }, new Object[] { spin(a.getF()), spin(b.getF()) },
                new Object[] { a.getParity(), b.getParity() }));
        for (RankingType r : a.getRS())
            for (RankingType s : b.getRS())
                if (r.getName() != null && r.getName().equals(s.getName()))
                    pairs.add(new Object[] { r.getValue(), s.getValue() });
        return sameValues(pairs);
    }

    /** @return true if at least one pair gives both values and all such pairs are equal */
    private static boolean sameValues(List<Object[]> pairs)
    {
        int shared = 0;
        for (Object[] pair : pairs)
            if (pair[0] != null && pair[1] != null)
            {
                if (!pair[0].equals(pair[1]))
                    return false;
                shared++;
            }
        return shared > 0;
    }

    private static Double spin(NuclearSpinRefType f)
    {
        return (f == null) ? null : f.getValue();
    }

    /** Same kind of species with the same InChIKey, or else formula (and ion charge). */
    private static boolean sameSpecies(Object a, XSAMSData aData, Object b, XSAMSData bData)
    {
        ElementSummary x = ElementSummary.of(a, aData);
        ElementSummary y = ElementSummary.of(b, bData);
        if (a.getClass() != b.getClass())
            return false;
        if (x.getInChIKey() != null && y.getInChIKey() != null)
            return x.getInChIKey().equals(y.getInChIKey());
        return x.getStoichiometricFormula() != null && x.getStoichiometricFormula().equals(y.getStoichiometricFormula())
                && (!(a instanceof AtomicIonType)
                        || Objects.equals(((AtomicIonType) a).getIonCharge(), ((AtomicIonType) b).getIonCharge()));
    }

    /** Gives IDs that clash with an earlier species, state, source or method ID a suffix. */
    private static void makeIdsUnique(List<Object> species, XSAMSData xsams)
    {
        Set<String> used = new HashSet<String>();
        for (Object s : species)
        {
            if (s instanceof MoleculeType)
            {
                MoleculeType molecule = (MoleculeType) s;
                molecule.setSpeciesID(unique(molecule.getSpeciesID(), used));
                for (MolecularStateType state : molecule.getMolecularStates())
                    state.setStateID(unique(state.getStateID(), used));
            }
            else if (s instanceof AtomicIonType)
            {
                AtomicIonType ion = (AtomicIonType) s;
                ion.setSpeciesID(unique(ion.getSpeciesID(), used));
                for (AtomicStateType state : ion.getAtomicStates())
                    state.setStateID(unique(state.getStateID(), used));
            }
        }
        if (xsams.getSources() != null)
            for (SourceType source : xsams.getSources().getSources())
                source.setSourceID(unique(source.getSourceID(), used));
        if (xsams.getMethods() != null)
            for (MethodType method : xsams.getMethods().getMethods())
                method.setMethodID(unique(method.getMethodID(), used));
    }

    private static String unique(String id, Set<String> used)
    {
        String result = id;
        for (int n = 2; used.contains(result); n++)
            result = id + "_" + n;
        used.add(result);
        return result;
    }

    // /////////////////////////////////////////////
    // Helpers shared with CollisionsExtractor
    // /////////////////////////////////////////////

    /** @return the molecules, then the atomic ions of xsams */
    static List<Object> getAllSpecies(XSAMSData xsams)
    {
        List<Object> all = new ArrayList<Object>();
        if (xsams == null || xsams.getSpecies() == null)
            return all;
        if (xsams.getSpecies().getMolecules() != null)
            all.addAll(xsams.getSpecies().getMolecules().getMolecules());
        if (xsams.getSpecies().getAtoms() != null)
            for (AtomType atom : xsams.getSpecies().getAtoms().getAtoms())
                for (IsotopeType isotope : atom.getIsotopes())
                    all.addAll(isotope.getIons());
        return all;
    }

    static String getSpeciesID(Object species)
    {
        if (species instanceof MoleculeType)
            return ((MoleculeType) species).getSpeciesID();
        return (species instanceof AtomicIonType) ? ((AtomicIonType) species).getSpeciesID() : null;
    }

    /** @return the ID of a MolecularStateType or AtomicStateType, or null */
    public static String getStateID(Object state)
    {
        if (state instanceof MolecularStateType)
            return ((MolecularStateType) state).getStateID();
        return (state instanceof AtomicStateType) ? ((AtomicStateType) state).getStateID() : null;
    }

    /** Renumbers the states of a MoleculeType or AtomicIonType; ignores anything else. */
    static void renumberStates(Object species)
    {
        if (species instanceof MoleculeType)
            renumberMolecularStateIDs(((MoleculeType) species).getMolecularStates());
        else if (species instanceof AtomicIonType)
            renumberAtomicStateIDs(((AtomicIonType) species).getAtomicStates());
    }

    /** @return each state of xsams mapped to its species, by identity */
    static Map<Object, Object> stateOwners(XSAMSData xsams)
    {
        Map<Object, Object> owners = new IdentityHashMap<Object, Object>();
        for (Object species : getAllSpecies(xsams))
        {
            List<?> states = (species instanceof MoleculeType) ? ((MoleculeType) species).getMolecularStates()
                    : ((AtomicIonType) species).getAtomicStates();
            for (Object state : states)
                owners.put(state, species);
        }
        return owners;
    }

    /** @return the species a reactant or product names, or else the species of its state */
    static Object speciesOf(SpeciesStateRefType ref, Map<Object, Object> owners)
    {
        return (ref.getSpeciesRef() != null) ? ref.getSpeciesRef() : owners.get(ref.getStateRef());
    }

    /** @return the reactants, then the products */
    static List<SpeciesStateRefType> references(CollisionalTransitionType transition)
    {
        List<SpeciesStateRefType> refs = new ArrayList<SpeciesStateRefType>(transition.getReactants());
        refs.addAll(transition.getProducts());
        return refs;
    }

    /** Adds item to list unless null or already there (by identity). */
    static void addOnce(List<Object> list, Object item)
    {
        for (Object o : list)
            if (o == item)
                return;
        if (item != null)
            list.add(item);
    }

    /**
     * Builds a new document of the given species (objects of the parents, molecules and ions in
     * new containers), transitions, and the sources and methods of the parents that any of them
     * cite, in the parents' order.
     */
    static XSAMSData buildPart(List<XSAMSData> parents, List<Object> species, List<RadiativeTransitionType> radiative,
            List<CollisionalTransitionType> collisions)
    {
        XSAMSData part = new XSAMSData();
        part.setComments(parents.get(0).getComments());
        SpeciesType speciesType = new SpeciesType();
        Map<Object, Object> copies = new IdentityHashMap<Object, Object>();
        for (Object s : species)
        {
            if (s instanceof MoleculeType)
            {
                if (speciesType.getMolecules() == null)
                    speciesType.setMolecules(new Molecules());
                speciesType.getMolecules().getMolecules().add((MoleculeType) s);
            }
            else if (s instanceof AtomicIonType)
            {
                if (speciesType.getAtoms() == null)
                    speciesType.setAtoms(new Atoms());
                addIon(speciesType.getAtoms(), (AtomicIonType) s, parents, copies);
            }
        }
        part.setSpecies(speciesType);
        ProcessesType processes = new ProcessesType();
        if (!radiative.isEmpty())
        {
            processes.setRadiative(new Radiative());
            processes.getRadiative().getRadiativeTransitions().addAll(radiative);
        }
        if (!collisions.isEmpty())
        {
            processes.setCollisions(new Collisions());
            processes.getCollisions().getCollisionalTransitions().addAll(collisions);
        }
        part.setProcesses(processes);

        Set<Object> refs = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
        collectRefs(part.getSpecies(), refs, Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
        collectRefs(part.getProcesses(), refs, Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
        Sources sources = new Sources();
        Methods methods = new Methods();
        for (XSAMSData parent : parents)
        {
            if (parent.getSources() != null)
                for (SourceType source : parent.getSources().getSources())
                    if (refs.contains(source))
                        sources.getSources().add(source);
            if (parent.getMethods() != null)
                for (MethodType method : parent.getMethods().getMethods())
                    if (refs.contains(method))
                        methods.getMethods().add(method);
        }
        part.setSources(sources.getSources().isEmpty() ? null : sources);
        part.setMethods(methods.getMethods().isEmpty() ? null : methods);
        return part;
    }

    /** Adds ion to a copy of its atom and isotope (made once per original) in atoms. */
    private static void addIon(Atoms atoms, AtomicIonType ion, List<XSAMSData> parents, Map<Object, Object> copies)
    {
        for (XSAMSData parent : parents)
        {
            if (parent.getSpecies() == null || parent.getSpecies().getAtoms() == null)
                continue;
            for (AtomType atom : parent.getSpecies().getAtoms().getAtoms())
                for (IsotopeType isotope : atom.getIsotopes())
                    if (isotope.getIons().stream().anyMatch(each -> each == ion))
                    {
                        AtomType atomCopy = (AtomType) copies.get(atom);
                        if (atomCopy == null)
                        {
                            atomCopy = new AtomType();
                            atomCopy.setChemicalElement(atom.getChemicalElement());
                            atomCopy.setComments(atom.getComments());
                            atomCopy.setMethodRef(atom.getMethodRef());
                            atomCopy.getSourceReves().addAll(atom.getSourceReves());
                            copies.put(atom, atomCopy);
                            atoms.getAtoms().add(atomCopy);
                        }
                        IsotopeType isotopeCopy = (IsotopeType) copies.get(isotope);
                        if (isotopeCopy == null)
                        {
                            isotopeCopy = new IsotopeType();
                            isotopeCopy.setIsotopeParameters(isotope.getIsotopeParameters());
                            copies.put(isotope, isotopeCopy);
                            atomCopy.getIsotopes().add(isotopeCopy);
                        }
                        isotopeCopy.getIons().add(ion);
                        return;
                    }
        }
    }

    /**
     * Walks the mapped fields under o, not following references, and collects the sources and
     * methods cited on the way (and those the methods cite).
     */
    private static void collectRefs(Object o, Set<Object> refs, Set<Object> seen)
    {
        if (o instanceof Collection)
        {
            for (Object item : (Collection<?>) o)
                collectRefs(item, refs, seen);
            return;
        }
        if (o == null || !isBinding(o.getClass()) || !seen.add(o))
            return;
        if (o instanceof PrimaryType)
        {
            PrimaryType primary = (PrimaryType) o;
            for (JAXBElement<Object> ref : primary.getSourceReves())
                refs.add(ref.getValue());
            if (primary.getMethodRef() != null)
            {
                refs.add(primary.getMethodRef());
                collectRefs(primary.getMethodRef(), refs, seen);
            }
        }
        for (Class<?> c = o.getClass(); isBinding(c); c = c.getSuperclass())
            for (Field field : c.getDeclaredFields())
            {
                if (Modifier.isStatic(field.getModifiers()) || field.isAnnotationPresent(XmlIDREF.class)
                        || field.getName().equals("sourceReves"))
                    continue;
                try
                {
                    field.setAccessible(true);
                    collectRefs(field.get(o), refs, seen);
                }
                catch (IllegalAccessException e)
                {
                    throw new IllegalStateException(e);
                }
            }
    }

    private static boolean isBinding(Class<?> c)
    {
        return c != null && (c.getName().startsWith("org.renrovan.") || c.getName().startsWith("org.cylator."));
    }
}
