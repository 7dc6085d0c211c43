/*
 * Checks the wrappers' enum mapping and the rule for releasing a native handle.
 */
package torlatro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class ModelPrsWrapperTest {

    @Test
    void nativeEnumValuesMapBackAndUnknownOnesAreRejected() {
        for (ModelPrs_GeometryType type : ModelPrs_GeometryType.values()) {
            // Every constant survives a round trip through its native value.
            assertSame(type, ModelPrs_GeometryType.swigToEnum(type.swigValue()));
        }
        assertThrows(IllegalArgumentException.class, () -> ModelPrs_GeometryType.swigToEnum(-1));
        // values().length, here 2, is one past the last mode value, so it is unknown.
        assertThrows(IllegalArgumentException.class,
                () -> ModelPrs_ManipulatorMode.swigToEnum(ModelPrs_ManipulatorMode.values().length));
    }

    @Test
    void onlyAnOwningWrapperReleasesItsHandle() {
        ModelPrs_Exploder borrowed = new ModelPrs_Exploder(7L, false);
        // A wrapper that does not own its handle may not give it away, and its pointer stays as it
        // was.
        assertThrows(RuntimeException.class, () -> ModelPrs_Exploder.swigRelease(borrowed));
        assertEquals(7L, ModelPrs_Exploder.getCPtr(borrowed));

        ModelPrs_Exploder owned = new ModelPrs_Exploder(7L, true);
        // An owner hands back its pointer and forgets it; null gives 0.
        assertEquals(7L, ModelPrs_Exploder.swigRelease(owned));
        assertEquals(0L, ModelPrs_Exploder.getCPtr(owned));
        assertEquals(0L, ModelPrs_Exploder.swigRelease(null));
    }
}
