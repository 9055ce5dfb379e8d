/*
 * Keeps static maps from full names to descriptors of nonterminals, productions and terminals, and
 * to attribute slot numbers. The register methods fill the maps and the getters read them. A name
 * registered twice keeps the last descriptor, and lookups of unknown names return null, which
 * Reflection turns into SilverError.
 */
package common;

import java.util.HashMap;
import java.util.Map;

import silver.core.NAST;
import silver.core.NLocation;

/**
 * Registry of nonterminals, productions, terminals and attribute occurrences, by full name, for
 * reflection.
 */
public final class RTTIManager {
	private RTTIManager() {}

	/**
	 * A name can be found only after its register call has run.
	 */
	private static final Map<String, Nonterminalton<?>> nonterminals = new HashMap<>();
	private static final Map<String, Prodleton<?>> productions = new HashMap<>();
	private static final Map<String, Terminalton<?>> terminals = new HashMap<>();
	/**
	 * Keys join the nonterminal, inh or syn, and the attribute name: nonterminal A with inherited
	 * attribute x gives the key "A inh x".
	 */
	private static final Map<String, Integer> occurs = new HashMap<>();

	public static abstract class Nonterminalton<T extends Node> {
		public abstract String getName();
	}

	/**
	 * A production's static description. Generated productions give it through the constructor;
	 * a subclass may instead override the getters.
	 */
	public static abstract class Prodleton<T extends Node> {
		private final String name, typeUnparse;
		private final String[] childNames, childTypes, occursInh;
		private final int annoCount;
		private final Lazy[][] childInheritedAttributes;
		private final Nonterminalton<? super T> nonterminalton;

		/**
		 * This form leaves every field null or zero. A subclass using it must override the getters
		 * it relies on, for example getChildCount, which reads childNames.
		 */
		protected Prodleton() {
			this(null, null, null, null, 0, null, null, null);
		}

		protected Prodleton(final String name, final String typeUnparse, final String[] childNames, final String[] childTypes, final int annoCount,
				final Lazy[][] childInheritedAttributes, final String[] occursInh, final Nonterminalton<? super T> nonterminalton) {
			this.name = name;
			this.typeUnparse = typeUnparse;
			this.childNames = childNames;
			this.childTypes = childTypes;
			this.annoCount = annoCount;
			this.childInheritedAttributes = childInheritedAttributes;
			this.occursInh = occursInh;
			this.nonterminalton = nonterminalton;
		}

		/**
		 * reify builds the node from child and annotation ASTs and is the method Reflection.reify
		 * calls. constructDirect takes values already built.
		 */
		public abstract T reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annoNames, NAST[] annoASTs);

		public abstract T constructDirect(Object[] children, Object[] annos);

		public String getName() { return name; }

		public Nonterminalton<? super T> getNonterminalton() { return nonterminalton; }

		public String getTypeUnparse() { return typeUnparse; }

		/**
		 * The count is taken from the length of childNames.
		 */
		public int getChildCount() { return childNames.length; }

		public int getAnnoCount() { return annoCount; }

		public String[] getOccursInh() { return occursInh; }

		public String[] getChildNames() { return childNames; }

		public String[] getChildTypes() { return childTypes; }

		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static abstract class Terminalton<T extends Terminal> {
		public abstract String getName();

		public abstract T construct(StringCatter lexeme, NLocation location);
	}

	public static void registerNonterminal(final Nonterminalton<?> nt) {
		nonterminals.put(nt.getName(), nt);
	}

	public static void registerProduction(final Prodleton<?> prod) {
		productions.put(prod.getName(), prod);
	}

	public static void registerTerminal(final Terminalton<?> t) {
		terminals.put(t.getName(), t);
	}

	/**
	 * Records the slot of an attribute on a nonterminal.
	 */
	public static void registerOccurs(final String nt, final String attr, final boolean inherited, final int index) {
		occurs.put(nt + (inherited ? " inh " : " syn ") + attr, index);
	}

	public static Prodleton<?> getProdleton(final String name) {
		return productions.get(name);
	}

	public static Terminalton<?> getTerminalton(final String name) {
		return terminals.get(name);
	}
}
