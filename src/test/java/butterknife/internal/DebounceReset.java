package butterknife.internal;

/** Re-enables ButterKnife's shared click debounce between tests. */
public class DebounceReset {
    public static void reset() {
        DebouncingOnClickListener.enabled = true;
    }
}
