package dev.architectury.event;

/** Stand-in for Architectury's CompoundEventResult: an EventResult carrying an object. */
public class CompoundEventResult<T> {
    private final EventResult result;
    private final T object;

    private CompoundEventResult(EventResult result, T object) {
        this.result = result;
        this.object = object;
    }

    /**
     * This stub only makes pass, interruptTrue and interruptFalse results; Architectury also
     * offers interruptDefault and interrupt with a given Boolean.
     */
    public static <T> CompoundEventResult<T> pass() {
        return new CompoundEventResult<>(EventResult.pass(), null);
    }

    public static <T> CompoundEventResult<T> interruptTrue(T object) {
        return new CompoundEventResult<>(EventResult.interruptTrue(), object);
    }

    public static <T> CompoundEventResult<T> interruptFalse(T object) {
        return new CompoundEventResult<>(EventResult.interruptFalse(), object);
    }

    public boolean interruptsFurtherEvaluation() {
        return result.interruptsFurtherEvaluation();
    }

    public EventResult result() {
        return result;
    }

    public T object() {
        return object;
    }

    public boolean isTrue() {
        return result.isTrue();
    }

    public boolean isFalse() {
        return result.isFalse();
    }
}
