// Stand-in for a small value class the app uses by this name in three roles: billing request
// parameters (a consume request, kind 1, with the purchase token in private_; a product query
// with the product type of its options in private_) and named marker symbols (kind 6, the name in
// private_).
package androidx.emoji2.text;

import app.query.QueryTypeOptions;

public final class djznqxaaewuuign_2 {
    /** The kind of value. */
    public int package_;
    /** The token, product type or symbol name. */
    public String private_;

    public djznqxaaewuuign_2(int kind) {
        this.package_ = kind;
    }

    public djznqxaaewuuign_2(QueryTypeOptions options) {
        this.package_ = 0;
        this.private_ = options.productType;
    }

    public djznqxaaewuuign_2(String name, int kind) {
        this.private_ = name;
        this.package_ = kind;
    }

    @Override
    public String toString() {
        return package_ == 6 ? "<" + private_ + ">" : super.toString();
    }
}
