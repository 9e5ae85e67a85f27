/*
 * Holds one tableau row, read as pivot = constant + weighted terms kept in a TableauStore. The set
 * methods and addSlackPair fill the terms, and setSubject makes a variable the pivot. addRow or
 * substituteVariable fold in another row or a known value, then flag the row solved and impl
 * changed once no terms remain. findPivotCandidate picks the most negative eligible coefficient.
 */
package app.solver;

import app.core.ListenerState;

import app.json.Helpers;

import java.util.ArrayList;

public class SolverRow {

	public final TableauStore tableau;

	public float constant;

	/**
	 * Variable this row defines; null means the row reads as 0 = constant + terms.
	 */
	public Result pivot;

	public final ArrayList terms;

	public boolean solved;

	public SolverRow(final ListenerState state) {
		pivot = null;
		terms = new ArrayList<>();
		constant = 0f;
		solved = false;
		tableau = new ArrayTableauStore(this, state);
	}

	public final void setSubject(final Result result) {
		/* Put the old pivot back into the terms */ final Result subject = this.pivot;
		// Re-adding the old pivot with -1 keeps the equation true in the form 0 = constant + terms
		// - pivot.
		if (subject != null) {
			tableau.addTerm(subject, -1.0f);
			this.pivot.owner = -1;
			this.pivot = null;
		}
		/* Take `result` out of the terms and divide the row by its coefficient */ final float newOne = (-1.0f) * tableau.removeTerm(result, true);
		this.pivot = result;
		// E.g. no pivot, constant 6, terms y:-2 and z:4: choosing y gives newOne 2, constant 3,
		// then scale(2). A removed coefficient of -1 needs no rescaling.
		if (newOne == 1.0f) return;
		constant /= newOne;
		tableau.scale(newOne);
	}

	public boolean isTrivial() {
		/* No pivot, no constant and no terms */
		return pivot == null && constant == 0f && tableau.size() == 0;
	}

	@Override
	public String toString() {
		String result = Helpers.concatPair(pivot == null ? "0" : "" + pivot, " = ");
		boolean started = false;
		if (constant != 0.0f) {
			result = result + constant;
			started = true;
		}
		for (int i = 0, l = tableau.size(); i < l; ++i) {
			final Result term = tableau.variableAt(i);
			if (term == null) continue;
			float value = tableau.coefficientAt(i);
			if (value != 0.0f) {
				/* Inject symbol if started */
				final String name = term.toString();
				// Only a negative first term gets a leading '- '; later terms get ' + ' or ' - '.
				// Magnitudes always print positive, and a magnitude of exactly 1 prints the name
				// alone.
				if (started == false) {
					if (value < 0.0f) {
						result = Helpers.concatPair(result, "- ");
						value *= -1.0f;
					}
				} else {
					if (value > 0.0f) {
						result = Helpers.concatPair(result, " + ");
					} else {
						result = Helpers.concatPair(result, " - ");
						value *= -1.0f;
					}
				}
				if (value == 1.0f) { result = Helpers.concatPair(result, name); } else result = result + value + " " + name;
				started = true;
			}
		}
		/* Append a 0 when nothing was written after the constant */
		if (started == false) result = Helpers.concatPair(result, "0.0");
		return result;
	}

	public Result findPivot(final boolean[] avoid) { return findPivotCandidate(avoid, null); }

	public final Result findPivotCandidate(final boolean[] avoid, final Result avoid_optional) {
		/* Find the variable with the most negative coefficient */
		Result candidate = null;
		// Starting at 0 admits only strictly negative coefficients; ties keep the earliest, and
		// null means no variable qualifies.
		float mininum = 0f;
		for (int i = 0, l = tableau.size(); i < l; ++i) {
			final float value = tableau.coefficientAt(i);
			if (value < 0.0f) {
				final Result variable = tableau.variableAt(i);
				// avoid must cover every variable's index; passing null skips this check.
				if (avoid != null && avoid[variable.index]) continue;
				if (variable == avoid_optional) continue;
				/* Only variables of type 3 or 4 qualify */
				final int vtype = variable.type; if (vtype != 3 && vtype != 4) continue;
				/* Compare and swap */
				if (value < mininum) {
					mininum   = value;
					candidate = variable;
				}
			}
		}
		return candidate;
	}

	public void addRow(final ConditionalProperty impl, final SolverRow row, final boolean add) {
		// The factor mergeRow returns also scales row.constant, e.g. 2 times 5 adds 10 to this
		// constant.
		final float value = tableau.mergeRow(row, add);
		this.constant += value * row.constant;
		if (add) row.pivot.updateFrom(this);
		/* A pivot with no terms left marks the row as solved */
		if (pivot != null && tableau.size() == 0) {
			solved = true;
			impl.changed = true;
		}
	}

	public final void setInequality(final Result result, final Result e, final Result f, int magnitude) {
		// Zero keeps the current constant with terms -result + e + f, and a positive magnitude
		// becomes the constant. A negative one sets its absolute value and flips all signs, e.g.
		// -5 gives 5 with result - e - f.
		if (magnitude != 0) {
			boolean negative;
			if (magnitude < 0) {
				magnitude *= -1;
				negative = true;
			} else {
				negative = false;
			}
			this.constant = magnitude;
			if (negative) {
				tableau.    addTerm(result,  1.0f);
				tableau.    addTerm(e     , -1.0f);
				tableau.    addTerm(f     , -1.0f);
				return;
			}
		}
		tableau.    addTerm(result, -1.0f);
		tableau.    addTerm(e     ,  1.0f);
		tableau.    addTerm(f     ,  1.0f);
	}

	public final void setConstraintTerms(final Result result, final Result a, final Result b, int magnitude) {
		// Same as setInequality, except that b always takes the sign opposite to a.
		if (magnitude != 0) {
			boolean negative;
			if (magnitude < 0) {
				magnitude *= -1;
				negative = true;
			} else {
				negative = false;
			}
			this.constant = magnitude;
			if (negative) {
				tableau.    addTerm(result,  1.0f);
				tableau.    addTerm(a     , -1.0f);
				tableau.    addTerm(b     ,  1.0f);
				return;
			}
		}
		tableau.    addTerm(result, -1.0f);
		tableau.    addTerm(a     ,  1.0f);
		tableau.    addTerm(b     , -1.0f);
	}

	public final void addSlackPair(final ConditionalProperty impl, final int magnitude) {
		tableau.addTerm(impl.slack(magnitude),  1.0f);
		tableau.addTerm(impl.slack(magnitude), -1.0f);
	}

	public final void substituteVariable(final ConditionalProperty impl, final Result r, final boolean remove) {
		/* Replace an active variable by its value */
		if (r == null || !r.active) return;
		final float value = tableau.coefficientOf(r);
		this.constant += value * r.value;
		tableau.removeTerm(r, remove);
		if (remove) r.updateFrom(this);
		/* No terms left */                         if (tableau.size() == 0) { solved = true; impl.changed = true; }
	}

}
