package beltenia.data;

import java.util.ArrayList;
import java.util.List;

import org.renrovan.xsams.schema.CollisionalTransitionType;
import org.renrovan.xsams.schema.SpeciesStateRefType;
import org.renrovan.xsams.schema.XSAMSData;

/**
 * One row of the collisions results: a document holding the collisions of one title, where it
 * came from, its 1-based index, the title and the reactants (target first, then collider).
 */
public class CollisionElementSummary
{
    private final XSAMSData data;
    private final String source;
    private final int index;
    private String comment;
    private final List<ElementSummary> reactants = new ArrayList<ElementSummary>();

    public CollisionElementSummary(XSAMSData data, String source, int index)
    {
        this.data = data;
        this.source = source;
        this.index = index;
        if (data != null && data.getProcesses() != null && data.getProcesses().getCollisions() != null
                && !data.getProcesses().getCollisions().getCollisionalTransitions().isEmpty())
        {
            CollisionalTransitionType first = data.getProcesses().getCollisions().getCollisionalTransitions().get(0);
            comment = first.getComments();
            for (SpeciesStateRefType reactant : first.getReactants())
            {
                ElementSummary summary = ElementSummary.of(reactant.getSpeciesRef(), data);
                if (summary != null)
                    reactants.add(summary);
            }
        }
    }

    public XSAMSData getData()
    {
        return data;
    }

    public String getSource()
    {
        return source;
    }

    public int getIndex()
    {
        return index;
    }

    /** @return the collision title, the Comments of its transitions */
    public String getComment()
    {
        return comment;
    }

    public List<ElementSummary> getReactants()
    {
        return reactants;
    }

    public ElementSummary getReactant(int i)
    {
        return reactants.get(i);
    }
}
