package ui.ripple;

public abstract class RippleAttributes {
    // Styleable attribute ids read by the ripple layout
    public static final int[] ATTRS = {2130969511, 2130969512, 2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522};
}
