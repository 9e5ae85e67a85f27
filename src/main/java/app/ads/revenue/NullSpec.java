package app.ads.revenue;

public interface NullSpec extends Marker {
}
