/*
 * Decides whether a string or a number satisfies a filter rule, returning true, false, or null
 * when the rule is incomplete or its values cannot be read. evaluateString checks the rule, may
 * upper-case both sides, and then uses FilterSwitchMaps to pick an equality, prefix, suffix,
 * substring, full-regex or list-membership test. evaluateNumber parses the rule's value or bounds
 * into BigDecimal and picks a less-than, greater-than, inclusive-range or equality test.
 * evaluateLong feeds evaluateNumber, and negate flips a result while keeping null as null.
 */
package app.measurement;

import app.solver.MatchTypes;
import app.util.Preconditions;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Abstract class that encapsulates logic for evaluating string and number filters.
 */
public abstract class FilterEvaluator {
    public Boolean negated;
    public int operator;
    public Long longValue;
    public String stringValue;
    public Long count;
    public Boolean flag;



    /**
     * Converts the long exactly to BigDecimal and passes an epsilon of zero, so an equality filter
     * needs an exact match. A NumberFormatException yields null.
     */
    public static Boolean evaluateLong(long value, com.google.android.gms.internal.measurement.tikwmbbjluwyexc_2 filter) {

        try {
            return evaluateNumber(new BigDecimal(value), filter, 0);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Evaluates a string filter (match type, comparison value or value list) against a string.
     *
     * @param searchStr the value we are trying to match the filter against.
     * @param filterRule the rule for matching.
     * @param logger for logging errors.
     * @return Boolean True if the search String matches the filter, or null if it cannot be evaluated.
     */
    public static Boolean evaluateString(String searchStr,
                                  com.google.android.gms.internal.measurement.vzipwuajdqidcjl_2 filterRule, Logger2 logger) {
        Preconditions.checkNotNull(filterRule);
        if (searchStr == null) {
            return null;
        }
        String valueToMatch;
        // The rule can't be evaluated when finally_() is false or native_() is 1. Type 7 needs a
        // non-zero import_(), and every other type needs extends_() to be true.
        if (!filterRule.finally_() || filterRule.native_() == 1) {
            return null;
        }
        if (filterRule.native_() == 7) {
            if (filterRule.import_() == 0) {
                return null;
            }
        } else if (!filterRule.extends_()) {
            return null;
        }

        int matchType = filterRule.native_();
        boolean caseSensitive = filterRule.throws_();
        // Upper-casing uses Locale.ENGLISH, so the result does not depend on the device's default
        // locale.
        if (caseSensitive || matchType == 2 || matchType == 7) {
            valueToMatch = filterRule.static_();
        } else {
            valueToMatch = filterRule.static_().toUpperCase(Locale.ENGLISH);
        }
        List<String> values = null;
        // The list is upper-cased under the same condition as the search string, so list entries
        // and input are folded the same way.
        if (filterRule.import_() != 0) {
            values = filterRule.switch_();
            if (!caseSensitive) {
                // Apply upper case to all Strings.
                List<String> tempStrValues = new ArrayList<String>(values.size());
                for (String str : values) {
                    tempStrValues.add(str.toUpperCase(Locale.ENGLISH));
                }
                values = Collections.unmodifiableList(tempStrValues);
            }
        }

        // Only type 2 keeps a pattern, so the regex case below returns null for any other type
        // that maps to it.
        String valueToMatch2 = matchType == 2
                ? valueToMatch
                : null;

        String matchCriteria;
        // Type 7 needs a non-empty list, and every other type needs a single value.
        if ((matchType == 7) ? (values == null || values.isEmpty()) : (valueToMatch == null)) {
            return null;
        }

        // With case-insensitive matching, "Shoe" against the value "shoe" compares "SHOE" with
        // "SHOE" and matches. Type 2 keeps the original text and leaves case to the regex flags.
        if (caseSensitive || matchType == 2) {
            matchCriteria = searchStr;
        } else {
            matchCriteria = searchStr.toUpperCase(Locale.ENGLISH);
        }

        // The match type becomes an ordinal through MatchTypes and is looked up in a table, so
        // these labels are table entries, not raw type numbers.
        switch(FilterSwitchMaps.stringMatchCases[MatchTypes.ordinalOf(matchType)]) {
            case 5:
                return matchCriteria.equals(valueToMatch);
            case 2:
                return matchCriteria.startsWith(valueToMatch);
            case 3:
                return matchCriteria.endsWith(valueToMatch);
            case 4:
                return matchCriteria.contains(valueToMatch);
            case 1:
                if (valueToMatch2 == null) {
                    return null;
                }

                int flags = 0;
                if (!caseSensitive) {
                    flags |= Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
                }
                try {
                    // matches() needs the whole string to match: "ab.*" matches "abc" but "b" does
                    // not. UNICODE_CASE makes the case-insensitive flag fold non-ASCII letters
                    // too.
                    return Pattern.compile(valueToMatch2, flags)
                            .matcher(matchCriteria)
                            .matches();
                } catch (PatternSyntaxException e) {
                    // A pattern that fails to compile is logged and yields null rather than false.
                    logger.warnLimiter.log(valueToMatch2, "Invalid regular expression in REGEXP audience filter. expression");
                    return null;
                }
            case 6:
                if (values == null) {
                    return null;
                }
                return values.contains(matchCriteria);
            default:
                return null;
        }
    }

    /**
     * Acts as exclusive-or when a result exists, so true with true gives false and true with false
     * gives true. A null result stays null, so a filter that can't be evaluated is never turned
     * into a match.
     */
    public static Boolean negate(Boolean negate, boolean negatedValue) {
        if (negate == null) {
            return null;
        }
        return negate != negatedValue;
    }

    /**
     * Evaluates a number filter (comparison value or min/max values) against a numeric value.
     *
     * @param numberValue Number value to be compare against values defined in the filter.
     * @param parameters Filter rule for evaluation.
     * @param epsilon Permissible precision errors while matching EQUALS.
     * @return Boolean True if the Number matches the filter, or null if it cannot be evaluated.
     */
    public static Boolean evaluateNumber(BigDecimal numberValue, com.google.android.gms.internal.measurement.tikwmbbjluwyexc_2 parameters,
                                  double epsilon) {
        Preconditions.checkNotNull(parameters);
        // The rule is checked as in evaluateString: default_() must be true and type 1 is
        // rejected. Type 5 needs both private_() and package_(), and the other types need
        // extends_().
        if (!parameters.default_()) {
            return null;
        }
        if (parameters.import_() == 1) {
            return null;
        }
        if (parameters.import_() == 5) {
            if (!parameters.private_() || !parameters.package_()) {
                return null;
            }
        } else if (!parameters.extends_()) {
            return null;
        }

        int filterType = parameters.import_();
        BigDecimal comparisonValue = null;
        BigDecimal lowerBound = null;
        BigDecimal upperBound = null;

        // Type 5 reads switch_() as the lower bound and static_() as the upper bound, and the
        // other types read return_(). Each string must pass isNumeric and parse as a BigDecimal,
        // or the result is null.
        if (parameters.import_() == 5) {
            if (!NumericStrings.isNumeric(parameters.switch_())
                    || !NumericStrings.isNumeric(parameters.static_())) {
                return null;
            }

            try {
                lowerBound = new BigDecimal(parameters.switch_());
                upperBound = new BigDecimal(parameters.static_());
            } catch (NumberFormatException e) {
                return null;
            }

        } else if (NumericStrings.isNumeric(parameters.return_())) {
            try {
                comparisonValue = new BigDecimal(parameters.return_());
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            return null;
        }

        if (filterType == 5) {
            if (lowerBound == null) {
                return null;
            }
        } else if (comparisonValue == null) {
            return null;
        }

        switch(FilterSwitchMaps.numberMatchCases[MatchTypes.ordinalOf(filterType)]) {
            case 1:
                return comparisonValue != null ? (numberValue.compareTo(comparisonValue) < 0) : null;
            case 2:
                return comparisonValue != null ? (numberValue.compareTo(comparisonValue) > 0) : null;
            case 4:
                if (lowerBound == null) {
                    return null;
                }
                // Both bounds are inclusive: with bounds 1 and 5, the value 5 matches and 5.01
                // does not.
                return numberValue.compareTo(lowerBound) >= 0 && numberValue.compareTo(upperBound) <= 0;
            case 3:

                if (comparisonValue == null) {
                    return null;
                }

                // Precision
                if (epsilon != 0) {
                    // With a tolerance, the value must lie strictly inside comparisonValue plus or
                    // minus twice epsilon. For 10 and an epsilon of 0.5 that is the open interval
                    // 9 to 11, so 9.5 matches and 11 does not.
                    return !(
                            (numberValue.compareTo(comparisonValue.subtract(new BigDecimal(epsilon).multiply(new BigDecimal(2))))  <= 0)
                                    || (numberValue.compareTo(comparisonValue.add(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) >= 0));
                }
                // compareTo ignores scale, so 2.0 equals 2.00 here, although BigDecimal.equals
                // would not.
                return numberValue.compareTo(comparisonValue) == 0;
            default:
                return null;
        }

    }
}
