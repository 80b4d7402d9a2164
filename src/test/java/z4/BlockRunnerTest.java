/*
 * Drives BlockRunner by hand, with a completion that records what it receives. It checks that a
 * resume runs the block on its receiver, that a suspending block hands on the value it is later
 * resumed with, and that a failed first resume throws before the block runs.
 */
package z4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;

public class BlockRunnerTest {
    /** What the runner hands to its completion. */
    private final List<Object> results = new ArrayList<>();
    private final Continuation<Object> completion = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            // Kotlin's Result is an inline class, so a success arrives here as the bare value,
            // which is why the asserts compare with plain strings.
            results.add(result);
        }
    };
    private final List<Continuation<Object>> suspended = new ArrayList<>();
    private boolean blockRan;

    @Test
    public void runsTheBlockOnTheReceiverAndHandsOnItsResult() {
        BlockRunner<String, String> runner = new BlockRunner<>(completion, EmptyCoroutineContext.INSTANCE,
                (receiver, continuation) -> receiver + "b", "a");
        // The first resume only starts the block with Unit, and completion gets the block's return
        // value, "a" + "b".
        runner.resumeWith(kotlin.Unit.INSTANCE);
        assertEquals(List.of("ab"), results);
    }

    @Test
    public void aSuspendedBlockHandsOnItsResultWhenResumedAndAThirdResumeIsRefused() {
        BlockRunner<String, String> runner = new BlockRunner<>(completion, EmptyCoroutineContext.INSTANCE,
                (receiver, continuation) -> {
                    suspended.add((Continuation<Object>) continuation);
                    // Returning COROUTINE_SUSPENDED means the result comes later, through the
                    // continuation the block kept.
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }, "a");
        runner.resumeWith(kotlin.Unit.INSTANCE);
        assertTrue(results.isEmpty());
        suspended.get(0).resumeWith("later");
        assertEquals(List.of("later"), results);
        assertThrows(IllegalStateException.class, () -> runner.invokeSuspend("again"));
    }

    @Test
    public void aFailedFirstResumeIsThrownBeforeTheBlockRuns() {
        BlockRunner<String, String> runner = new BlockRunner<>(completion, EmptyCoroutineContext.INSTANCE,
                (receiver, continuation) -> blockRan = true, "a");
        IllegalArgumentException failure = new IllegalArgumentException("failed");
        // createFailure wraps the exception as a failed Result value, and invokeSuspend throws it
        // before the block is called, so blockRan stays false.
        assertThrows(IllegalArgumentException.class, () -> runner.invokeSuspend(ResultKt.createFailure(failure)));
        assertFalse(blockRan);
    }
}
