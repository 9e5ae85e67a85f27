package layout;

/** The layout a computed layout state is for. */
public interface LayoutInfo {
}
