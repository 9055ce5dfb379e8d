/*
 * Represents the statement form 'insert semantic token n at loc;' as a node with seven children:
 * three leading keyword terminals, a type name n, the 'at' terminal, a location expression loc and
 * the semicolon. Children are held lazily and forced by the getChild accessors, while Factory and
 * Prodleton build nodes from plain child arrays or from reified ASTs. Every attribute equation
 * lives in static tables shared by all instances: the static block sizes those tables, and
 * initProductionAttributeDefinitions fills them with unparse, errors, translation and
 * type-substitution equations. Inherited values reach only n and loc, the two decorable children,
 * and a local check requires loc's type to be silver:core:Location.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.NQNameType;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.translation.java.core.PmakeTerminalName;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Node for one statement of this form. Instances carry only their origin and seven child slots,
 * and everything attribute-related is looked up by index in the static tables below, so equations
 * are per production rather than per node.
 */
public final class PinsertSemanticTokenStmt extends NProductionStmt {

    /**
     * Child positions in source order, from 0 for the first keyword to 6 for the semicolon. These
     * indices select the child in getChild, getChildLazy, isChildDecorable and the
     * childInheritedAttributes rows, so renumbering one of them means updating every switch and
     * table that uses it.
     */
    public static final int i__G_6 = 0;
    public static final int i__G_5 = 1;
    public static final int i__G_4 = 2;
    public static final int i_n = 3;
    public static final int i__G_2 = 4;
    public static final int i_loc = 5;
    public static final int i__G_0 = 6;
    /**
     * Names indexed by the child position constants above. The entries match those constants'
     * names, not the field names, so i__G_6 at index 0 reads back as "_G_6" even though its field
     * is child_insert.
     */
    public static final String[] childNames = new String[]{"_G_6", "_G_5", "_G_4", "n", "_G_2", "loc", "_G_0"};
    /**
     * Declared type per child position. Only n (index 3) and loc (index 5) have an entry, which
     * lines up with them being the only decorable children; the terminal positions hold null.
     */
    public static final String[] childTypes = new String[]{null, null, null, "silver:compiler:definition:core:QNameType", null, "silver:compiler:definition:core:Expr", null};
    /**
     * Number of local attributes of this production, read from Init so every local-indexed table
     * below is allocated with the same length.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_insertSemanticTokenStmt;
    public static final String[] occurs_local = new String[num_local_attrs];
    /**
     * Synthesized-attribute equations indexed by NProductionStmt attribute numbers. A slot stays
     * null unless initProductionAttributeDefinitions assigns it, and getSynthesized returns that
     * null as is.
     */
    public static final Lazy[] synthesizedAttributes;
    /**
     * Inherited equations the production supplies to each child: the outer index is the child
     * position and the inner index is that child's own inherited-attribute number. Only the rows
     * for n and loc are allocated in the static block.
     */
    public static final Lazy[][] childInheritedAttributes;
    public static final boolean[] localDecorable;
    /**
     * Local-attribute equations, local decoration sites and per-local inherited equations, all
     * indexed by the local attribute numbers from Init; errCheck1 is the only local given entries
     * in this file.
     */
    public static final Lazy[] localAttributes;
    public static final Lazy[] localDecSites;
    public static final Lazy[][] localInheritedAttributes;
    // A table for Forward inherited attribute equations on this node
    public static final Lazy[] forwardInheritedAttributes;
    /**
     * Whether each local is a forward. Nothing in this file sets any slot, so every entry keeps
     * Java's default of false.
     */
    public static final boolean[] localIsForward;
    /**
     * One context type-variable slot per child; the static block sets all seven to -1.
     */
    public static final int[] childInhContextTypeVars;
    public static final int[] localInhContextTypeVars;
    /**
     * Child values in the same order as the index constants, stored as Object so each can hold
     * either a not-yet-forced value or the forced child; the getChild accessors overwrite the
     * field with whatever Util.demand returns.
     */
    private Object child_insert;
    private Object child_semantic;
    private Object child_token;
    private Object child_n;
    private Object child_at;
    private Object child_loc;
    private Object child_semi;

    /**
     * Primary constructor that every other constructor delegates to. It stores the seven children
     * exactly as given, without forcing or checking them, and passes origin and isUniqueInvocation
     * up to NProductionStmt.
     */
    public PinsertSemanticTokenStmt(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_insert, final Object c_semantic, final Object c_token, final Object c_n, final Object c_at, final Object c_loc, final Object c_semi) {
        super(origin, isUniqueInvocation);
        this.child_insert = c_insert;
        this.child_semantic = c_semantic;
        this.child_token = c_token;
        this.child_n = c_n;
        this.child_at = c_at;
        this.child_loc = c_loc;
        this.child_semi = c_semi;
    }

    /**
     * Convenience overload that fixes isUniqueInvocation to false.
     */
    public PinsertSemanticTokenStmt(final NOriginInfo origin, final Object c_insert, final Object c_semantic, final Object c_token, final Object c_n, final Object c_at, final Object c_loc, final Object c_semi) {
        this(origin, false, c_insert, c_semantic, c_token, c_n, c_at, c_loc, c_semi);
    }

    /**
     * Convenience overload with a null origin.
     */
    public PinsertSemanticTokenStmt(final boolean isUniqueInvocation, final Object c_insert, final Object c_semantic, final Object c_token, final Object c_n, final Object c_at, final Object c_loc, final Object c_semi) {
        this(null, isUniqueInvocation, c_insert, c_semantic, c_token, c_n, c_at, c_loc, c_semi);
    }

    /**
     * Shortest overload, with null origin and isUniqueInvocation false; constructDirect and
     * evalUndecorate's callers reach the primary constructor through this chain.
     */
    public PinsertSemanticTokenStmt(final Object c_insert, final Object c_semantic, final Object c_token, final Object c_n, final Object c_at, final Object c_loc, final Object c_semi) {
        this(null, c_insert, c_semantic, c_token, c_n, c_at, c_loc, c_semi);
    }

    // Accessors for children
    public final TInsert_kwd getChild__G_6() {
        // The value returned by Util.demand is cast to the terminal type and written back into the
        // field, so later calls pass the already-forced object to demand again instead of the
        // original lazy form. A child of another type fails here with a ClassCastException.
        final TInsert_kwd result = (TInsert_kwd) Util.demand(this.child_insert);
        this.child_insert = result;
        return result;
    }

    public final TSemantic_kwd getChild__G_5() {
        final TSemantic_kwd result = (TSemantic_kwd) Util.demand(this.child_semantic);
        this.child_semantic = result;
        return result;
    }

    public final TToken_kwd getChild__G_4() {
        final TToken_kwd result = (TToken_kwd) Util.demand(this.child_token);
        this.child_token = result;
        return result;
    }

    /**
     * Same force-and-store pattern for the type name child; duplicate calls this accessor, so
     * duplicating a node forces n.
     */
    public final NQNameType getChild_n() {
        final NQNameType result = (NQNameType) Util.demand(this.child_n);
        this.child_n = result;
        return result;
    }

    @Override
    public boolean isChildDecorable(final int i) {
        // Only positions 3 (n) and 5 (loc) report true, which matches the only two rows allocated
        // in childInheritedAttributes; the five terminal children are never decorated.
        switch(i) {
            case i_n:
                // n, silver:compiler:definition:core:QNameType
                return true;
            case i_loc:
                // loc, silver:compiler:definition:core:Expr
                return true;
            default:
                return false;
        }
    }

    @Override
    public Lazy getChildDecSite(final int i) {
        // Has no cases, so every index, including n and loc, gets a null decoration site.
        switch(i) {
            default:
                return null;
        }
    }

    /**
     * Force-and-store accessor for the 'at' terminal at position 4.
     */
    public final TAt_kwd getChild__G_2() {
        final TAt_kwd result = (TAt_kwd) Util.demand(this.child_at);
        this.child_at = result;
        return result;
    }

    /**
     * Force-and-store accessor for the location expression; the errors, translation and
     * type-substitution equations all reach loc through the decorated context rather than through
     * this field.
     */
    public final NExpr getChild_loc() {
        final NExpr result = (NExpr) Util.demand(this.child_loc);
        this.child_loc = result;
        return result;
    }

    /**
     * Force-and-store accessor for the semicolon terminal at position 6.
     */
    public final TSemi_t getChild__G_0() {
        final TSemi_t result = (TSemi_t) Util.demand(this.child_semi);
        this.child_semi = result;
        return result;
    }

    @Override
    public Object getChild(final int i) {
        // Forces the requested child through its accessor, so a call here also replaces the stored
        // field with the forced value. An index outside 0 to 6 returns null rather than throwing.
        switch(i) {
            case i__G_6:
                return this.getChild__G_6();
            case i__G_5:
                return this.getChild__G_5();
            case i__G_4:
                return this.getChild__G_4();
            case i_n:
                return this.getChild_n();
            case i__G_2:
                return this.getChild__G_2();
            case i_loc:
                return this.getChild_loc();
            case i__G_0:
                return this.getChild__G_0();
            default:
                return null;
        }
    }

    @Override
    public Object getChildLazy(final int i) {
        // Returns the stored field without forcing it, which may be a lazy form or an
        // already-forced child depending on earlier getChild calls; out-of-range indices give
        // null.
        switch(i) {
            case i__G_6:
                return this.child_insert;
            case i__G_5:
                return this.child_semantic;
            case i__G_4:
                return this.child_token;
            case i_n:
                return this.child_n;
            case i__G_2:
                return this.child_at;
            case i_loc:
                return this.child_loc;
            case i__G_0:
                return this.child_semi;
            default:
                return null;
        }
    }

    @Override
    public final int getNumberOfChildren() {
        // Fixed at seven, the same count Factory.getType, Prodleton.reify and getChildCount use.
        return 7;
    }

    @Override
    public Lazy getSynthesized(final int i) {
        // Reads the static table through the instance, so all nodes of this production share the
        // same equations; an index whose slot was never filled yields null.
        return this.synthesizedAttributes[i];
    }

    @Override
    public Lazy[] getLocalInheritedAttributes(final int i) {
        // Returns the per-local inherited row; only errCheck1's row is written by this file.
        return this.localInheritedAttributes[i];
    }

    @Override
    public Lazy[] getChildInheritedAttributes(final int i) {
        // Returns the child's row, which is null for the five terminal positions because the
        // static block allocates rows only for n and loc.
        return this.childInheritedAttributes[i];
    }

    @Override
    public Node evalUndecorate(final DecoratedNode context) {
        // Rebuilds the node from the decoration context: the two decorable children are replaced
        // by their undecorated forms taken from the context, while the terminal children are
        // reused unchanged and the original origin is kept.
        return new PinsertSemanticTokenStmt(this.origin, this.child_insert, this.child_semantic, this.child_token, context.childUndecoratedLazy(i_n), this.child_at, context.childUndecoratedLazy(i_loc), this.child_semi);
    }

    @Override
    // No Forward Stitching
    public boolean hasForward() {
        // This production never forwards, so every synthesized attribute must come from
        // synthesizedAttributes.
        return false;
    }

    @Override
    // No Forward Stitching
    public Node evalForward(final DecoratedNode context) {
        // Reached only if a caller ignores hasForward returning false; it fails immediately with
        // the production's full name in the message.
        throw new SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
    }

    @Override
    public Lazy[] getForwardInheritedAttributes() {
        // Shared table sized to NProductionStmt's inherited count; nothing in this file fills it,
        // consistent with the node never forwarding.
        return PinsertSemanticTokenStmt.forwardInheritedAttributes;
    }

    @Override
    public boolean getLocalIsForward(final int index) {
        // Index must be below num_local_attrs; otherwise the array access throws.
        return PinsertSemanticTokenStmt.localIsForward[index];
    }

    @Override
    public boolean isLocalDecorable(final int i) {
        return localDecorable[i];
    }

    @Override
    public Lazy getLocal(final int i) {
        // Equation for a local by index; errCheck1's slot holds the Pcheck construction set in
        // initProductionAttributeDefinitions.
        return PinsertSemanticTokenStmt.localAttributes[i];
    }

    @Override
    public Lazy getLocalDecSite(final int i) {
        return PinsertSemanticTokenStmt.localDecSites[i];
    }

    @Override
    public final int getNumberOfLocalAttrs() {
        // Count read from Init at class load, used as the length of every local table.
        return num_local_attrs;
    }

    @Override
    public final String getNameOfLocalAttr(final int index) {
        // Looks up the local's name in occurs_local; slots this file never writes return null.
        return PinsertSemanticTokenStmt.occurs_local[index];
    }

    @Override
    public String getName() {
        // Full production name, also used in error messages from evalForward and reify.
        return "silver:compiler:modification:copper:insertSemanticTokenStmt";
    }

    @Override
    public NProductionStmt duplicate(final Node redex, final ConsCell additionalNotes) {
        // Origin info records this node as the source of the copy; when a redex is given it is
        // recorded too, and additionalNotes appears in both forms.
        final NOriginInfo oi;
        if (redex != null) {
            oi = new PoriginAndRedexOriginInfo(this, redex, additionalNotes, true, additionalNotes, OriginsUtil.SET_AT_NEW_OIT);
        } else {
            oi = new PoriginOriginInfo(this, true, additionalNotes, OriginsUtil.SET_AT_NEW_OIT);
        }
        // Only n and loc are duplicated, each with no redex but the same notes, and
        // getChild_n/getChild_loc force them first; the terminal children are passed as the same
        // stored values, still lazy if never forced.
        return new silver.compiler.modification.copper.PinsertSemanticTokenStmt(oi, this.child_insert, this.child_semantic, this.child_token, (NQNameType)this.getChild_n().duplicate(null, additionalNotes), this.child_at, (NExpr)this.getChild_loc().duplicate(null, additionalNotes), this.child_semi);
    }

    @Override
    public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
        // Returns a new node that shares all seven stored child values with this one and differs
        // only in origin info.
        return new silver.compiler.modification.copper.PinsertSemanticTokenStmt(oi, this.child_insert, this.child_semantic, this.child_token, this.child_n, this.child_at, this.child_loc, this.child_semi);
    }

    @Override
    public final TypeRep getType() {
        // A fresh type representation is built on each call; statements of this form always have
        // type ProductionStmt.
        return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
    }

    /**
     * Function-value form of the production: invoke takes children positionally in the same order
     * as the constructor.
     */
    public final static class Factory extends NodeFactory<NProductionStmt> {

        @Override
        public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // Children 0 to 6 map to insert, semantic, token, n, at, loc and semi; the annotations
            // array is ignored, and the origin is taken from the caller's origin context.
            return new PinsertSemanticTokenStmt(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
        }

        @Override
        public final AppTypeRep getType() {
            // Curried type built from the inside out: a 7-argument function type applied in turn
            // to the seven child types in order, and finally to ProductionStmt as the result.
            // Adding a child means adding one AppTypeRep level in the matching position.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[0]), new BaseTypeRep("silver:compiler:modification:copper:Insert_kwd")), new BaseTypeRep("silver:compiler:modification:copper:Semantic_kwd")), new BaseTypeRep("silver:compiler:modification:copper:Token_kwd")), new BaseTypeRep("silver:compiler:definition:core:QNameType")), new BaseTypeRep("silver:compiler:modification:copper:At_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
        }

        @Override
        public final String toString() {
            return "silver:compiler:modification:copper:insertSemanticTokenStmt";
        }

    }

    /**
     * Runtime type information entry for this production, used to rebuild nodes from an AST or
     * from a plain child array.
     */
    public static final class Prodleton extends RTTIManager.Prodleton<PinsertSemanticTokenStmt> {

        public Prodleton() {
            
        }

        @Override
        public PinsertSemanticTokenStmt reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            // Annotation names and ASTs are parallel arrays; this only asserts, so with assertions
            // off a mismatch passes through to the annotation name check.
            assert annotationNames.length == annotationASTs.length;
            final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
            // The requested result type must unify with ProductionStmt; a caller asking for any
            // other nonterminal gets a SilverError naming both types.
            if(!TypeRep.unify(resultType, givenType)) {
                throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + this.getName() + " AST.");
            }
            // Exactly seven child ASTs are required, the same count as getNumberOfChildren.
            if(childASTs.length != 7) {
                throw new SilverError("Production " + this.getName() + " expected 7 child(ren), but got " + childASTs.length + ".");
            }
            final String[] expectedAnnotationNames = new String[0];
            // The production has no annotations, so any non-empty name list fails; an empty array
            // compares equal to expectedAnnotationNames and passes.
            if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
                throw new SilverError("Production " + this.getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
            }
            final Object c_insert;
            try {
                // Each child is reified against its declared type in source order; a failure for
                // the first child is wrapped with its child name "_G_6", the total of 7 and index
                // 0 so the trace shows which position broke.
                c_insert = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:Insert_kwd"), childASTs[0]);
            } catch(final SilverException e) {
                // The same wrap pattern repeats for every child below, each with its own name and
                // index from 0 to 6.
                throw new ChildReifyTraceException("silver:compiler:modification:copper:insertSemanticTokenStmt", "_G_6", 7, 0, e);
            }
            final Object c_semantic;
            try {
                c_semantic = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:Semantic_kwd"), childASTs[1]);
            } catch(final SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:modification:copper:insertSemanticTokenStmt", "_G_5", 7, 1, e);
            }
            final Object c_token;
            try {
                c_token = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:Token_kwd"), childASTs[2]);
            } catch(final SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:modification:copper:insertSemanticTokenStmt", "_G_4", 7, 2, e);
            }
            final Object c_n;
            try {
                c_n = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameType"), childASTs[3]);
            } catch(final SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:modification:copper:insertSemanticTokenStmt", "n", 7, 3, e);
            }
            final Object c_at;
            try {
                c_at = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:At_kwd"), childASTs[4]);
            } catch(final SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:modification:copper:insertSemanticTokenStmt", "_G_2", 7, 4, e);
            }
            final Object c_loc;
            try {
                c_loc = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[5]);
            } catch(final SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:modification:copper:insertSemanticTokenStmt", "loc", 7, 5, e);
            }
            final Object c_semi;
            try {
                c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
            } catch(final SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:modification:copper:insertSemanticTokenStmt", "_G_0", 7, 6, e);
            }
            // The node's origin points at the original AST and the rewrite rules, marked as coming
            // from reification.
            return new PinsertSemanticTokenStmt(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_insert, c_semantic, c_token, c_n, c_at, c_loc, c_semi);
        }

        @Override
        public PinsertSemanticTokenStmt constructDirect(final Object[] children, final Object[] annos) {
            // Reads children 0 to 6 in order and ignores annos; the counter is only a cursor into
            // children, and an array shorter than seven throws ArrayIndexOutOfBoundsException.
            int counter = 0;
            Object c_insert = children[counter];
            counter++;
            Object c_semantic = children[counter];
            counter++;
            Object c_token = children[counter];
            counter++;
            Object c_n = children[counter];
            counter++;
            Object c_at = children[counter];
            counter++;
            Object c_loc = children[counter];
            counter++;
            Object c_semi = children[counter];
            counter++;
            counter = 0;
            return new PinsertSemanticTokenStmt(c_insert, c_semantic, c_token, c_n, c_at, c_loc, c_semi);
        }

        @Override
        public String getName() {
            return "silver:compiler:modification:copper:insertSemanticTokenStmt";
        }

        @Override
        public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
            return NProductionStmt.nonterminalton;
        }

        @Override
        public String getTypeUnparse() {
            // Readable signature shown for this production; it lists the seven children in the
            // order the constructors take them.
            return "top::ProductionStmt ::= 'insert' 'semantic' 'token' n::QNameType 'at' loc::Expr ';' ";
        }

        @Override
        public int getChildCount() {
            return 7;
        }

        @Override
        public int getAnnoCount() {
            return 0;
        }

        public String[] getOccursInh() {
            // Returns occurs_inh, a field this class does not declare itself.
            return occurs_inh;
        }

        @Override
        public String[] getChildNames() {
            return childNames;
        }

        @Override
        public String[] getChildTypes() {
            return childTypes;
        }

        @Override
        public Lazy[][] getChildInheritedAttributes() {
            return childInheritedAttributes;
        }

    }

    static {
        	// Every table here is allocated empty; the equations are added later by
        	// initProductionAttributeDefinitions, so until that runs every slot is null.
        	synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
        	localIsForward = new boolean[PinsertSemanticTokenStmt.num_local_attrs];
        	// One -1 entry for each of the seven children.
        	childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1};
        	localInhContextTypeVars = new int[PinsertSemanticTokenStmt.num_local_attrs];
        	// Outer array has one row per child, but rows 0, 1, 2, 4 and 6 stay null because those
        	// terminals are never decorated.
        	childInheritedAttributes = new Lazy[7][];
        	// Row widths come from each child's own nonterminal, so the inner index for n is a
        	// QNameType inherited-attribute number and for loc an Expr inherited-attribute number.
        	childInheritedAttributes[i_n] = new Lazy[NQNameType.num_inh_attrs];
        
        	childInheritedAttributes[i_loc] = new Lazy[NExpr.num_inh_attrs];
        	// Sized to ProductionStmt's inherited count even though hasForward is false.
        	forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
        	// Each per-local row is left null here; errCheck1's row must exist before
        	// initProductionAttributeDefinitions writes into it.
        	localInheritedAttributes = new Lazy[PinsertSemanticTokenStmt.num_local_attrs][];
        	localAttributes = new Lazy[PinsertSemanticTokenStmt.num_local_attrs];
        	localDecSites = new Lazy[PinsertSemanticTokenStmt.num_local_attrs];
        	localDecorable = new boolean[PinsertSemanticTokenStmt.num_local_attrs];
    }

    /**
     * Single shared instances of the reflection entry and the function value.
     */
    public static final RTTIManager.Prodleton<PinsertSemanticTokenStmt> prodleton = new Prodleton();

    public static final NodeFactory<NProductionStmt> factory = new Factory();

    /**
     * Writes every equation of this production into the static tables allocated above. It assumes
     * those tables and the Init indices are ready, and until it runs decorated nodes of this
     * production find null equations.
     */
    static void initProductionAttributeDefinitions() {
    	// Attribute unparse
    	PinsertSemanticTokenStmt.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {

    		@Override
    		public final Object eval(final DecoratedNode context) {
    		    final OriginContext originCtx = context.originCtx;
    		    
    			// Unparse is a right-nested chain of string appends, each tail delayed in a thunk:
    			// "\t", then "insert semantic token ", then n's unparse, " at ", loc's unparse and
    			// ";". With n unparsing to Foo and loc to l the result is "\tinsert semantic token
    			// Foo at l;".
    			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
    				new common.StringCatter("\t"),
    				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {		
    					@Override
    					public final Object eval() {
    						
    						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
    							new common.StringCatter("insert semantic token "),
    							new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {		
    								@Override
    								public final Object eval() {
    									
    									return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
    										context.childDecoratedSynthesizedLazy(i_n, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType),
    										new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {		
    											@Override
    											public final Object eval() {
    												
    												return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
    													new common.StringCatter(" at "),
    													new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {		
    														@Override
    														public final Object eval() {
    															
    															return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
    																context.childDecoratedSynthesizedLazy(i_loc, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
    																new common.StringCatter(";")
    															}, null);
    															
    														}
    														
    														
    													})
    													
    												}, null);
    												
    											}
    											
    											
    										})
    										
    									}, null);
    									
    								}
    								
    								
    							})
    							
    						}, null);
    						
    					}
    					
    					
    				})
    				
    			}, null);
    			
    		}

    		@Override
    		public final NLocation getSourceLocation() {
    			// Points each equation at its place in the grammar source, used when reporting
    			// errors raised while evaluating it.
    			return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/copper/ProductionStmt.sv"),147,16,147,93,5097,5174);
    		}

    	};
    
    	// Child inherited attributes are accessed through decoration so we support those here
    	// Child inherited attribute config for silver:compiler:definition:core:ProductionStmt.i_n (Child silver:compiler:definition:core:QNameType)
    	PinsertSemanticTokenStmt.childInheritedAttributes[i_n][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QNameType] = new Lazy() {

    			@Override
    			public final Object eval(final DecoratedNode context) {
    			    final OriginContext originCtx = context.originCtx;
    			    
    				// n and loc both receive the statement's own config, grammarName and env
    				// unchanged; the blocks below repeat this copy-down pattern per child and
    				// attribute.
    				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
    				
    			}

    			@Override
    			public final NLocation getSourceLocation() {
    				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/copper/ProductionStmt.sv"),148,2,148,82,5178,5258);
    			}
    	};
    	// Child inherited attribute config for silver:compiler:definition:core:ProductionStmt.i_loc (Child silver:compiler:definition:core:Expr)
    	PinsertSemanticTokenStmt.childInheritedAttributes[i_loc][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {

    			@Override
    			public final Object eval(final DecoratedNode context) {
    			    final OriginContext originCtx = context.originCtx;
    			    
    				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
    				
    			}

    			@Override
    			public final NLocation getSourceLocation() {
    				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/copper/ProductionStmt.sv"),148,2,148,82,5178,5258);
    			}
    	};
    	// Child inherited attribute config for silver:compiler:definition:core:ProductionStmt.i_n (Child silver:compiler:definition:core:QNameType)
    	PinsertSemanticTokenStmt.childInheritedAttributes[i_n][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameType] = new Lazy() {

    			@Override
    			public final Object eval(final DecoratedNode context) {
    			    final OriginContext originCtx = context.originCtx;
    			    
    				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
    				
    			}

    			@Override
    			public final NLocation getSourceLocation() {
    				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/copper/ProductionStmt.sv"),148,2,148,82,5178,5258);
    			}
    	};
    	// Child inherited attribute config for silver:compiler:definition:core:ProductionStmt.i_loc (Child silver:compiler:definition:core:Expr)
    	PinsertSemanticTokenStmt.childInheritedAttributes[i_loc][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {

    			@Override
    			public final Object eval(final DecoratedNode context) {
    			    final OriginContext originCtx = context.originCtx;
    			    
    				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
    				
    			}

    			@Override
    			public final NLocation getSourceLocation() {
    				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/copper/ProductionStmt.sv"),148,2,148,82,5178,5258);
    			}
    	};
    	// Child inherited attribute config for silver:compiler:definition:core:ProductionStmt.i_loc (Child silver:compiler:definition:core:Expr)
    	PinsertSemanticTokenStmt.childInheritedAttributes[i_loc][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {

    			@Override
    			public final Object eval(final DecoratedNode context) {
    			    final OriginContext originCtx = context.originCtx;
    			    
    				// compiledGrammars is copied only to loc, since n is given config, grammarName
    				// and env alone.
    				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
    				
    			}

    			@Override
    			public final NLocation getSourceLocation() {
    				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/copper/ProductionStmt.sv"),148,2,148,82,5178,5258);
    			}
    	};
    	// Child inherited attribute config for silver:compiler:definition:core:ProductionStmt.i_n (Child silver:compiler:definition:core:QNameType)
    	PinsertSemanticTokenStmt.childInheritedAttributes[i_n][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameType] = new Lazy() {

    			@Override
    			public final Object eval(final DecoratedNode context) {
    			    final OriginContext originCtx = context.originCtx;
    			    
    				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
    				
    			}

    			@Override
    			public final NLocation getSourceLocation() {
    				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/copper/ProductionStmt.sv"),148,2,148,82,5178,5258);
    			}
    	};
    	// Child inherited attribute config for silver:compiler:definition:core:ProductionStmt.i_loc (Child silver:compiler:definition:core:Expr)
    	PinsertSemanticTokenStmt.childInheritedAttributes[i_loc][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {

    			@Override
    			public final Object eval(final DecoratedNode context) {
    			    final OriginContext originCtx = context.originCtx;
    			    
    				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
    				
    			}

    			@Override
    			public final NLocation getSourceLocation() {
    				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/copper/ProductionStmt.sv"),148,2,148,82,5178,5258);
    			}
    	};
    	// Child inherited attribute config for silver:compiler:definition:core:ProductionStmt.i_loc (Child silver:compiler:definition:core:Expr)
    	PinsertSemanticTokenStmt.childInheritedAttributes[i_loc][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {

    			@Override
    			public final Object eval(final DecoratedNode context) {
    			    final OriginContext originCtx = context.originCtx;
    			    
    				// loc also receives the statement's frame, the same value the action-block
    				// check below decorates to read permitActions.
    				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
    				
    			}

    			@Override
    			public final NLocation getSourceLocation() {
    				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/copper/ProductionStmt.sv"),148,2,148,82,5178,5258);
    			}
    	};
    	// The errors slot is a collection attribute created on first use; the same null check
    	// guards each later addPiece so all contributions land on one shared CAerrors object
    	// rather than a fresh one replacing earlier pieces.
    	if (PinsertSemanticTokenStmt.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) { PinsertSemanticTokenStmt.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt); }
    		((CollectionAttribute)PinsertSemanticTokenStmt.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).setBase(
         		new Lazy() {
    			@Override
    			public final Object eval(final DecoratedNode context) {
    			   final OriginContext originCtx = context.originCtx;
    			    
    				// The base value of errors is loc's own error list, so expression errors in
    				// the location always surface; the pieces added below join onto it.
    				return context.childDecorated(i_loc).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
    			}
    			@Override
    			public final NLocation getSourceLocation() {
    				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/copper/ProductionStmt.sv"),148,2,148,82,5178,5258);
    			}
    		}
    	);

    	// Child inherited attribute config for silver:compiler:definition:core:ProductionStmt.i_loc (Child silver:compiler:definition:core:Expr)
    	PinsertSemanticTokenStmt.childInheritedAttributes[i_loc][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {

    			@Override
    			public final Object eval(final DecoratedNode context) {
    			    final OriginContext originCtx = context.originCtx;
    			    
    				// loc receives the statement's finalSubst unchanged.
    				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
    				
    			}

    			@Override
    			public final NLocation getSourceLocation() {
    				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/copper/ProductionStmt.sv"),148,2,148,82,5178,5258);
    			}
    	};
    	if (PinsertSemanticTokenStmt.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) { PinsertSemanticTokenStmt.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt); }
    		((CollectionAttribute)PinsertSemanticTokenStmt.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(
         		new Lazy() {
    			@Override
    			public final Object eval(final DecoratedNode context) {
    			   final OriginContext originCtx = context.originCtx;
    			    
    				// Adds one error when the frame's permitActions is false, and nothing
    				// otherwise; not is applied through the Boolean HeytingAlgebra instance and
    				// its result is unboxed for the conditional.
    				return (((Boolean)new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {		
    					@Override
    					public final Object eval() {
    						
    						// The inherited frame is decorated here with this node as parent and
    						// no extra inherited equations, solely to read permitActions.
    						return ((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null).synthesized(Init.silver_compiler_modification_copper_permitActions__ON__silver_compiler_definition_core_BlockContext);
    						
    					}
    					
    					
    				})}, null)
    				)).booleanValue()
    				?
    					(common.ConsCell)new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {		
    						@Override
    						public final Object eval() {
    							
    							// The error is attached to this whole statement's origin, not to a
    							// child.
    							return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new common.StringCatter("Semantic tokens may only be inserted in action blocks"));
    							
    						}
    						
    						
    					}), common.ConsCell.nil)
    				:
    				common.ConsCell.nil;
    			}
    			@Override
    			public final NLocation getSourceLocation() {
    				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/copper/ProductionStmt.sv"),151,4,153,11,5280,5406);
    			}
    		}
    	);

    	// Attribute translation
    	PinsertSemanticTokenStmt.synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {

    		@Override
    		public final Object eval(final DecoratedNode context) {
    		    final OriginContext originCtx = context.originCtx;
    		    
    			// Produces Java source of the form insertToken(new T(new common.StringCatter(""),
    			// E)); where T is makeTerminalName applied to n's resolved full name and E is
    			// loc's own translation.
    			return new StringCatter(new StringCatter("insertToken(new "), new StringCatter(PmakeTerminalName.invoke(new OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {		
    				@Override
    				public final Object eval() {
    					
    					// The full name comes from n's lookupType result, reached through an
    					// attribute-access copy; this stays inside a thunk, so the lookup only
    					// runs when makeTerminalName asks for its argument.
    					return new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup)context.childDecorated(i_n).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
    					
    				}
    				
    				
    			})), new StringCatter(new StringCatter("(new common.StringCatter(\"\"), "), new StringCatter(((common.StringCatter)context.childDecorated(i_loc).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr)), new StringCatter("));")))));
    			
    		}

    		@Override
    		public final NLocation getSourceLocation() {
    			return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/copper/ProductionStmt.sv"),155,20,155,136,5429,5545);
    		}

    	};

    	// Local attribute config for errCheck1
    	PinsertSemanticTokenStmt.localInheritedAttributes[Init.silver_compiler_modification_copper_ProductionStmt_sv_157_18_errCheck1__ON__silver_compiler_modification_copper_insertSemanticTokenStmt][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
    			@Override
    			public final Object eval(final DecoratedNode context) {
    			    final OriginContext originCtx = context.originCtx;
    			    
    				// errCheck1 receives the same finalSubst as loc, so its type comparison
    				// resolves against the final substitution.
    				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
    				
    			}
    			@Override
    			public final NLocation getSourceLocation() {
    				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/copper/ProductionStmt.sv"),157,65,157,79,5613,5627);
    			}
    	};

    	// Child inherited attributes are accessed through decoration so we support those here
    	// Child inherited attribute config for silver:compiler:definition:core:ProductionStmt.i_loc (Child silver:compiler:definition:core:Expr)
    	PinsertSemanticTokenStmt.childInheritedAttributes[i_loc][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new Lazy() {

    			@Override
    			public final Object eval(final DecoratedNode context) {
    			    final OriginContext originCtx = context.originCtx;
    			    
    				// loc is decorated with an empty originRules list.
    				return (common.ConsCell)common.ConsCell.nil;
    				
    			}

    			@Override
    			public final NLocation getSourceLocation() {
    				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/copper/ProductionStmt.sv"),159,20,159,22,5650,5652);
    			}
    	};
    	// Child inherited attribute config for silver:compiler:definition:core:ProductionStmt.i_loc (Child silver:compiler:definition:core:Expr)
    	PinsertSemanticTokenStmt.childInheritedAttributes[i_loc][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {

    			@Override
    			public final Object eval(final DecoratedNode context) {
    			    final OriginContext originCtx = context.originCtx;
    			    
    				// loc is marked as not a root expression.
    				return Boolean.valueOf((false));
    				
    			}

    			@Override
    			public final NLocation getSourceLocation() {
    				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/copper/ProductionStmt.sv"),160,15,160,20,5669,5674);
    			}
    	};
    	// Child inherited attribute config for silver:compiler:definition:core:ProductionStmt.i_loc (Child silver:compiler:definition:core:Expr)
    	PinsertSemanticTokenStmt.childInheritedAttributes[i_loc][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {

    			@Override
    			public final Object eval(final DecoratedNode context) {
    			    final OriginContext originCtx = context.originCtx;
    			    
    				// Substitution threading starts here: loc takes the statement's downSubst,
    				// loc's upSubst feeds errCheck1, and errCheck1's upSubst becomes the
    				// statement's upSubst. Reordering these links would drop loc's or the check's
    				// unifications from the chain.
    				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
    				
    			}

    			@Override
    			public final NLocation getSourceLocation() {
    				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/copper/ProductionStmt.sv"),162,2,162,56,5679,5733);
    			}
    	};

    	// Local inherited attribute config for errCheck1
    	PinsertSemanticTokenStmt.localInheritedAttributes[Init.silver_compiler_modification_copper_ProductionStmt_sv_157_18_errCheck1__ON__silver_compiler_modification_copper_insertSemanticTokenStmt][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
    			@Override
    			public final Object eval(final DecoratedNode context) {
    			    final OriginContext originCtx = context.originCtx;
    			    
    				// errCheck1's downSubst is loc's upSubst, so the check sees every type
    				// variable loc has already resolved.
    				return ((DecoratedNode)context.childDecorated(i_loc)).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
    				
    			}
    			@Override
    			public final NLocation getSourceLocation() {
    				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/copper/ProductionStmt.sv"),162,2,162,56,5679,5733);
    			}
    	};
    	PinsertSemanticTokenStmt.synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
    			@Override
    			public final Object eval(final DecoratedNode context) {
    			    final OriginContext originCtx = context.originCtx;
    			    
    				// The statement's upSubst is the check's output, after loc's substitution has
    				// been threaded through errCheck1.
    				return ((DecoratedNode)context.localDecorated(Init.silver_compiler_modification_copper_ProductionStmt_sv_157_18_errCheck1__ON__silver_compiler_modification_copper_insertSemanticTokenStmt)).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
    				
    			}
    			@Override
    			public final NLocation getSourceLocation() {
    				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/copper/ProductionStmt.sv"),162,2,162,56,5679,5733);
    			}
    	};
    	// Local attribute config for errCheck1
    	PinsertSemanticTokenStmt.localAttributes[Init.silver_compiler_modification_copper_ProductionStmt_sv_157_18_errCheck1__ON__silver_compiler_modification_copper_insertSemanticTokenStmt] = new Lazy() {
    			@Override
    			public final Object eval(final DecoratedNode context) {
    			    final OriginContext originCtx = context.originCtx;
    			    
    				// errCheck1 is a type check comparing loc's typerep with the nonterminal type
    				// silver:core:Location built with no type arguments.
    				return new silver.compiler.analysis.typechecking.core.Pcheck(false, context.childDecoratedSynthesizedLazy(i_loc, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), new silver.compiler.definition.type.PnonterminalType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.StringCatter("silver:core:Location"), common.ConsCell.nil, (Object)true, (Object)false));
    				
    			}
    			@Override
    			public final NLocation getSourceLocation() {
    				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/copper/ProductionStmt.sv"),164,14,164,90,5749,5825);
    			}
    	};
    	if (PinsertSemanticTokenStmt.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) { PinsertSemanticTokenStmt.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt); }
    		((CollectionAttribute)PinsertSemanticTokenStmt.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(
         		new Lazy() {
    			@Override
    			public final Object eval(final DecoratedNode context) {
    			   final OriginContext originCtx = context.originCtx;
    			    
    				// When errCheck1 reports typeerror, one error is added; otherwise this piece
    				// contributes nothing to errors.
    				return (((Boolean)((DecoratedNode)context.localDecorated(Init.silver_compiler_modification_copper_ProductionStmt_sv_157_18_errCheck1__ON__silver_compiler_modification_copper_insertSemanticTokenStmt)).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck))).booleanValue()
    				?
    					(common.ConsCell)new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {		
    						@Override
    						public final Object eval() {
    							
    							// This error is attached to loc's origin, unlike the action-block
    							// error, which uses the statement's origin.
    							return silver.langutil.PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_loc), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {		
    								@Override
    								public final Object eval() {
    									
    									// Message built from the check's pretty-printed types:
    									// rightpp as the expected type and leftpp as the one
    									// found, giving "Semantic token position expected a X, but
    									// got Y".
    									return new common.StringCatter(new StringCatter("Semantic token position expected a "), new StringCatter(((common.StringCatter)((DecoratedNode)context.localDecorated(Init.silver_compiler_modification_copper_ProductionStmt_sv_157_18_errCheck1__ON__silver_compiler_modification_copper_insertSemanticTokenStmt)).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck)), new StringCatter(new StringCatter(", but got "), ((common.StringCatter)((DecoratedNode)context.localDecorated(Init.silver_compiler_modification_copper_ProductionStmt_sv_157_18_errCheck1__ON__silver_compiler_modification_copper_insertSemanticTokenStmt)).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck)))));
    									
    								}
    								
    								
    							}));
    							
    						}
    						
    						
    					}), common.ConsCell.nil)
    				:
    				common.ConsCell.nil;
    			}
    			@Override
    			public final NLocation getSourceLocation() {
    				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/modification/copper/ProductionStmt.sv"),166,4,168,11,5847,6000);
    			}
    		}
    	);

    }

}
