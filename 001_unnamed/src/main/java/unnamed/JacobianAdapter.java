/*
 * Lets a JacobianSource serve where Commons Math expects a MultivariateMatrixFunction. Each value
 * call forwards the point to owner.jacobian and returns that matrix directly.
 */
package unnamed;

import org.apache.commons.math3.analysis.MultivariateMatrixFunction;

/**
 * Adapt JacobianSource to MultivariateMatrixFunction
 */
class JacobianAdapter implements MultivariateMatrixFunction {
    private static final long serialVersionUID = -8673650298627399464L;
    final JacobianSource owner;

    JacobianAdapter(JacobianSource owner) {
        this.owner = owner;
    }

    @Override
    public double[][] value(final double[] point) {
        return owner.jacobian(point);
    }
}
