/*
 * Answers each GET by taking its QUERY parameter, sorting the conditions into target and collider
 * maps by prefix, rereading the XSAMS file and pruning it in filter before writing it back. filter
 * rebuilds the shared identity maps through index, chooses the surviving species, states,
 * transitions and sources, then removes the rest from the tree. handle is synchronized because
 * every request clears and refills those maps, and the fresh read per request keeps one query's
 * pruning from reaching the next.
 */
package beltenia.stubs;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBElement;

import org.renrovan.xsams.schema.AtomType;
import org.renrovan.xsams.schema.AtomicIonType;
import org.renrovan.xsams.schema.AtomicStateType;
import org.renrovan.xsams.schema.CollisionalTransitionType;
import org.renrovan.xsams.schema.IsotopeType;
import org.renrovan.xsams.schema.MolecularStateType;
import org.renrovan.xsams.schema.MoleculeType;
import org.renrovan.xsams.schema.PrimaryType;
import org.renrovan.xsams.schema.ProcessesType;
import org.renrovan.xsams.schema.RadiativeTransitionType;
import org.renrovan.xsams.schema.SpeciesStateRefType;
import org.renrovan.xsams.schema.SpeciesType;
import org.renrovan.xsams.schema.XSAMSData;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import beltenia.io.XsamsIO;

/**
 * Stands in for a remote database's TAP service: answers
 * <code>GET .../sync?QUERY=select * where C and C ...</code>, each condition
 * <code>[target.|collider.]Restrictable = 'value'</code>, with the part of one XSAMS document that
 * matches, or with 204 No Content when no species matches. Species match by InchiKey,
 * MoleculeStoichiometricFormula or AtomSymbol, states by MoleculeStateNuclearSpinIsomer. A radiative
 * transition is kept when its species and both states match the (unprefixed or target) conditions; a
 * collision when reactant and product 0 match the target conditions and reactant and product 1 the
 * collider ones (if any). Kept are the matching species (of a document with radiative transitions),
 * the species and states of the kept collisions, the kept processes and the sources they cite.
 */
class DatabaseStandIn implements HttpHandler
{
    private static final String SPIN = "MoleculeStateNuclearSpinIsomer";
    private static final Pattern CONDITION = Pattern.compile("(?:(target|collider)\\.)?(\\w+)\\s*=\\s*'([^']*)'");

    private final String file;
    /** Per species (by identity, as the schema's equals makes plain species equal): restrictable name to value. */
    private final Map<Object, Map<String, String>> species = new IdentityHashMap<Object, Map<String, String>>();
    /** Per state: its species. */
    private final Map<Object, Object> owners = new IdentityHashMap<Object, Object>();
    /** Per state: its nuclear spin isomer, if any. */
    private final Map<Object, String> spins = new IdentityHashMap<Object, String>();

    DatabaseStandIn(String file)
    {
        this.file = file;
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException
    {
        String query = null;
        String raw = exchange.getRequestURI().getRawQuery();
        for (String parameter : raw == null ? new String[0] : raw.split("&"))
        {
            if (parameter.startsWith("QUERY="))
            {
                query = URLDecoder.decode(parameter.substring(6), StandardCharsets.UTF_8);
            }
        }
        byte[] body = new byte[0];
        int status = 204;
        if (query == null || !query.trim().toLowerCase().startsWith("select * where "))
        {
            status = 400;
            body = ("Expected QUERY=select * where ..., got " + query).getBytes(StandardCharsets.UTF_8);
        }
        else
        {
            Map<String, String> target = new HashMap<String, String>();
            Map<String, String> collider = new HashMap<String, String>();
            Matcher condition = CONDITION.matcher(query);
            while (condition.find())
            {
                ("collider".equals(condition.group(1)) ? collider : target).put(condition.group(2), condition.group(3));
            }
            XSAMSData xsams = XsamsIO.readXsams(file);
            if (filter(xsams, target, collider))
            {
                status = 200;
                body = XsamsIO.xsamsToString(xsams).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/xml");
            }
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(body);
        }
    }

    /** Cuts the document down to what matches; false if no species is left. */
    private boolean filter(XSAMSData xsams, Map<String, String> target, Map<String, String> collider)
    {
        index(xsams.getSpecies());
        Set<Object> keptSpecies = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
        Set<Object> keptStates = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
        Set<Object> sources = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
        ProcessesType processes = xsams.getProcesses();
        if (processes != null && processes.getRadiative() != null)
        {
            for (Object each : species.keySet())
            {
                if (matches(each, target))
                {
                    keptSpecies.add(each);
                }
            }
            for (Object state : owners.keySet())
            {
                if (keptSpecies.contains(owners.get(state)) && spinMatches(state, target))
                {
                    keptStates.add(state);
                }
            }
            List<RadiativeTransitionType> radiative = processes.getRadiative().getRadiativeTransitions();
            radiative.removeIf(t -> !keptStates.contains(t.getUpperStateRef()) || !keptStates.contains(t.getLowerStateRef()));
            radiative.forEach(t -> cited(t, sources));
        }
        if (processes != null && processes.getCollisions() != null)
        {
            List<CollisionalTransitionType> collisions = processes.getCollisions().getCollisionalTransitions();
            collisions.removeIf(c -> !sideMatches(c, 0, target) || !sideMatches(c, 1, collider));
            for (CollisionalTransitionType collision : collisions)
            {
                cited(collision, sources);
                for (SpeciesStateRefType ref : collision.getReactants())
                {
                    keptSpecies.add(ref.getSpeciesRef());
                    keptStates.add(ref.getStateRef());
                }
                for (SpeciesStateRefType ref : collision.getProducts())
                {
                    keptSpecies.add(ref.getSpeciesRef());
                    keptStates.add(ref.getStateRef());
                }
            }
        }
        SpeciesType all = xsams.getSpecies();
        if (all != null && all.getMolecules() != null)
        {
            all.getMolecules().getMolecules().removeIf(m -> !keptSpecies.contains(m));
            all.getMolecules().getMolecules().forEach(m -> m.getMolecularStates().removeIf(s -> !keptStates.contains(s)));
        }
        if (all != null && all.getAtoms() != null)
        {
            for (AtomType atom : all.getAtoms().getAtoms())
            {
                for (IsotopeType isotope : atom.getIsotopes())
                {
                    isotope.getIons().removeIf(i -> !keptSpecies.contains(i));
                    isotope.getIons().forEach(i -> i.getAtomicStates().removeIf(s -> !keptStates.contains(s)));
                }
                atom.getIsotopes().removeIf(i -> i.getIons().isEmpty());
            }
            all.getAtoms().getAtoms().removeIf(a -> a.getIsotopes().isEmpty());
        }
        if (xsams.getSources() != null)
        {
            xsams.getSources().getSources().removeIf(s -> !sources.contains(s));
        }
        return !keptSpecies.isEmpty();
    }

    /** Reads each species' restrictable values, and each state's species and spin isomer. */
    private void index(SpeciesType all)
    {
        species.clear();
        owners.clear();
        spins.clear();
        if (all != null && all.getMolecules() != null)
        {
            for (MoleculeType molecule : all.getMolecules().getMolecules())
            {
                Map<String, String> values = new HashMap<String, String>();
                values.put("InchiKey", molecule.getMolecularChemicalSpecies().getInChIKey());
                values.put("MoleculeStoichiometricFormula", molecule.getMolecularChemicalSpecies().getStoichiometricFormula());
                species.put(molecule, values);
                for (MolecularStateType state : molecule.getMolecularStates())
                {
                    owners.put(state, molecule);
                    if (state.getMolecularStateCharacterisation() != null)
                    {
                        spins.put(state, state.getMolecularStateCharacterisation().getNuclearSpinIsomer());
                    }
                }
            }
        }
        if (all != null && all.getAtoms() != null)
        {
            for (AtomType atom : all.getAtoms().getAtoms())
            {
                for (IsotopeType isotope : atom.getIsotopes())
                {
                    for (AtomicIonType ion : isotope.getIons())
                    {
                        Map<String, String> values = new HashMap<String, String>();
                        values.put("AtomSymbol", atom.getChemicalElement().getElementSymbol());
                        species.put(ion, values);
                        for (AtomicStateType state : ion.getAtomicStates())
                        {
                            owners.put(state, ion);
                        }
                    }
                }
            }
        }
    }

    /** True if the species has every value the conditions give (the spin isomer aside). */
    private boolean matches(Object each, Map<String, String> conditions)
    {
        Map<String, String> values = species.get(each);
        for (Map.Entry<String, String> condition : conditions.entrySet())
        {
            if (!condition.getKey().equals(SPIN)
                    && (values == null || !condition.getValue().equals(values.get(condition.getKey()))))
            {
                return false;
            }
        }
        return true;
    }

    private boolean spinMatches(Object state, Map<String, String> conditions)
    {
        String spin = conditions.get(SPIN);
        return spin == null || spin.equalsIgnoreCase(spins.get(state));
    }

    /** True if reactant and product number side both match the conditions (or there are none). */
    private boolean sideMatches(CollisionalTransitionType collision, int side, Map<String, String> conditions)
    {
        if (conditions.isEmpty())
        {
            return true;
        }
        if (collision.getReactants().size() <= side)
        {
            return false;
        }
        for (List<SpeciesStateRefType> refs : List.of(collision.getReactants(), collision.getProducts()))
        {
            if (refs.size() > side && (!matches(refs.get(side).getSpeciesRef(), conditions)
                    || !spinMatches(refs.get(side).getStateRef(), conditions)))
            {
                return false;
            }
        }
        return true;
    }

    private static void cited(PrimaryType process, Set<Object> sources)
    {
        for (JAXBElement<Object> ref : process.getSourceReves())
        {
            sources.add(ref.getValue());
        }
    }
}
