package beltenia.data;

import org.renrovan.xsams.schema.XSAMSData;

/**
 * A collisions row whose rate coefficients were multiplied by a factor.
 */
public class ScaledCollisionElementSummary extends CollisionElementSummary
{
    private final double scalar;

    public ScaledCollisionElementSummary(XSAMSData data, String source, double scalar, int index)
    {
        super(data, source, index);
        this.scalar = scalar;
    }

    public double getScalar()
    {
        return scalar;
    }
}
