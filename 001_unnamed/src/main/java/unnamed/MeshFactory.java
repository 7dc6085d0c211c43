package unnamed;

import java.util.ArrayList;

import geometry.Point32;

/** Makes meshes of simple solids. */
public final class MeshFactory {

    private MeshFactory() {
    }

    /**
     * A sphere of the radius around the origin: a grid of {@code 4 * divisions} meridians and {@code 2 * divisions}
     * rings of latitude (poles included), in quads, with triangles at the poles.
     */
    public static MeshBuilder create(final int divisions, final float radius) {
        // Any value below 1 is taken as 1.
        final int n = Math.max(1, divisions);
        final int slices = 4 * n;
        final int stacks = 2 * n;
        final MeshBuilder mesh = new MeshBuilder(null);
        // Two poles plus stacks - 1 rings of slices points. With divisions 1 that is 2 + 1 * 4 = 6
        // points, an octahedron.
        mesh.points = new Point32[2 + (stacks - 1) * slices];
        mesh.points[0] = new Point32(0, 0, radius);
        mesh.points[1] = new Point32(0, 0, -radius);
        // Ring i lies at latitude pi * i / stacks from the north pole, and i = stacks would be the
        // south pole.
        for (int i = 1; i < stacks; i++) {
            final double lat = Math.PI * i / stacks;
            for (int j = 0; j < slices; j++) {
                final double lon = 2 * Math.PI * j / slices;
                mesh.points[ring(i, j, slices)] = new Point32(radius * Math.sin(lat) * Math.cos(lon),
                        radius * Math.sin(lat) * Math.sin(lon), radius * Math.cos(lat));
            }
        }
        // The group's name is empty.
        final FaceGroup group = new FaceGroup("");
        for (int j = 0; j < slices; j++) {
            // The last meridian wraps to the first, closing the sphere.
            final int k = (j + 1) % slices;
            final Face top = new Face();
            top.addIndex(0);
            top.addIndex(ring(1, j, slices));
            top.addIndex(ring(1, k, slices));
            group.addFace(top);
            // Quads join ring i to ring i + 1. With stacks 2 there is no quad, only the two caps.
            for (int i = 1; i < stacks - 1; i++) {
                final Face quad = new Face();
                quad.addIndex(ring(i, j, slices));
                quad.addIndex(ring(i + 1, j, slices));
                quad.addIndex(ring(i + 1, k, slices));
                quad.addIndex(ring(i, k, slices));
                group.addFace(quad);
            }
            final Face bottom = new Face();
            bottom.addIndex(1);
            // Corners are listed in the reverse order of the top cap's, k before j.
            bottom.addIndex(ring(stacks - 1, k, slices));
            bottom.addIndex(ring(stacks - 1, j, slices));
            group.addFace(bottom);
        }
        mesh.groups = new ArrayList<>();
        mesh.groups.add(group);
        return mesh;
    }

    /** The index of the point of ring {@code i} (1 .. stacks-1) on meridian {@code j}. */
    private static int ring(final int i, final int j, final int slices) {
        return 2 + (i - 1) * slices + j;
    }
}
