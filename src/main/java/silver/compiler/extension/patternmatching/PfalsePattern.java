/*
 * Represents the `'false'` case of the Pattern nonterminal: a production with one child, the false
 * keyword token, which is held lazily until first demanded. Static tables, indexed by attribute
 * numbers from Init, hold the attribute equations. getSynthesized only indexes its table, so
 * initProductionAttributeDefinitions must fill the synthesized table before any of those
 * attributes is read. The Prodleton rebuilds instances from a reflected AST or from a plain child
 * array, and Factory builds them from an origin context. duplicate and updateOriginInfo make new
 * nodes that share the same child object but carry new origin info.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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

import silver.compiler.definition.core.TFalse_kwd;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PfalsePattern extends NPattern {
    /**
     * Index of the only child; the switch statements in getChild, getChildLazy and
     * isChildDecorable match on it.
     */
    public static final int i__G_0 = 0;
    /**
     * Child names in index order; there is one entry because the production has exactly one child.
     */
    public static final String[] childNames = new String[] {
            "_G_0"
    };
    public static final String[] childTypes = new String[] {
            null
    };
    /**
     * Taken from Init so that every per-local array below has the same length and is indexed by
     * the same local keys.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_falsePattern;
    public static final String[] occurs_local = new String[num_local_attrs];
    /**
     * Sized by num_syn_attrs, which is reached through the superclass, so slots line up with the
     * synthesized attribute numbers from Init used in initProductionAttributeDefinitions.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
    /**
     * One row per child; rows start null, and getChildInheritedAttributes returns whatever row
     * sits at the requested child index.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
    
    public static final boolean[] localDecorable = new boolean[num_local_attrs];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
    public static final boolean[] localIsForward = new boolean[num_local_attrs];

    public static final int[] childInhContextTypeVars = {
        -1
    };

    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    /**
     * Holds either an unevaluated child or the forced TFalse_kwd; getChild__G_0 overwrites it with
     * the forced value.
     */
    private Object falseKwd;

    /**
     * Main constructor; the other three delegate here, defaulting isUniqueInvocation to false and
     * origin to null.
     */
    public PfalsePattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object falseKwd) {
        super(origin, isUniqueInvocation);
        this.falseKwd = falseKwd;
    }
    public PfalsePattern(final NOriginInfo origin, final Object falseKwd) {
        this(origin, false, falseKwd);
    }
    public PfalsePattern(final boolean isUniqueInvocation, final Object falseKwd) {
        this(null, isUniqueInvocation, falseKwd);
    }
    public PfalsePattern(final Object falseKwd) {
        this(null, falseKwd);
    }

    /**
     * Util.demand forces the child, and the result is stored back so later calls skip evaluation;
     * a forced value that is not a TFalse_kwd fails the cast.
     */
    public final TFalse_kwd getChild__G_0() {
        TFalse_kwd result = (TFalse_kwd)Util.demand(falseKwd);
        falseKwd = result;
        return result;
    }

    @Override
    public boolean isChildDecorable(final int index) {
        // Every index, valid or not, reports non-decorable, since the single child is a terminal
        // token.
        switch (index) {
        case i__G_0: {
            return false;
        }
        default: {
            return false;
        }
        }
    }

    @Override
    public Object getChild(final int index) {
        // Out-of-range indices yield null rather than an exception.
        switch (index) {
        case i__G_0: {
            return getChild__G_0();
        }
        default: {
            return null;
        }
        }
    }

    @Override
    public Object getChildLazy(final int index) {
        // Returns the field as it stands, unforced, which may already be the forced token if
        // getChild ran first.
        switch (index) {
        case i__G_0: {
            return falseKwd;
        }
        default: {
            return null;
        }
        }
    }

    @Override
    public Lazy getChildDecSite(final int index) {
        // No child has a decoration site, so every index yields null.
        switch (index) {
        default: {
            return null;
        }
        }
    }

    @Override
    public final int getNumberOfChildren() {
        return 1;
    }

    @Override
    public Lazy getSynthesized(final int index) {
        // A slot left unset by initProductionAttributeDefinitions comes back null; an index past
        // num_syn_attrs throws ArrayIndexOutOfBoundsException.
        return synthesizedAttributes[index];
    }

    @Override
    public Lazy[] getLocalInheritedAttributes(final int key) {
        return localInheritedAttributes[key];
    }

    @Override
    public Lazy[] getChildInheritedAttributes(final int key) {
        return childInheritedAttributes[key];
    }

    @Override
    public Node evalUndecorate(final DecoratedNode context) {
        // The node has no transformation to undo, so its undecorated form is itself.
        return this;
    }

    @Override
    public boolean hasForward() {
        // Because this returns false, callers are expected never to reach evalForward, which
        // throws if they do.
        return false;
    }

    @Override
    public Node evalForward(final DecoratedNode context) {
        throw new SilverInternalError("Production silver:compiler:extension:patternmatching:falsePattern erroneously claimed to forward");
    }

    @Override
    public Lazy[] getForwardInheritedAttributes() {
        return forwardInheritedAttributes;
    }

    @Override
    public boolean getLocalIsForward(final int key) {
        return localIsForward[key];
    }

    @Override
    public boolean isLocalDecorable(final int key) {
        return localDecorable[key];
    }

    @Override
    public Lazy getLocal(final int key) {
        return localAttributes[key];
    }

    @Override
    public Lazy getLocalDecSite(final int key) {
        return localDecSites[key];
    }

    @Override
    public final int getNumberOfLocalAttrs() {
        return num_local_attrs;
    }

    @Override
    public final String getNameOfLocalAttr(final int index) {
        return occurs_local[index];
    }

    @Override
    public String getName() {
        return "silver:compiler:extension:patternmatching:falsePattern";
    }

    @Override
    public NPattern duplicate(final Node redex, final ConsCell notes) {
        // With a redex, the new origin records both this node and the redex; otherwise it records
        // only this node. In both cases the copy shares the same child reference.
        NOriginInfo oi;
        if (redex != null) {
            oi = new PoriginAndRedexOriginInfo(this, redex, notes, (Boolean) true, notes, OriginsUtil.SET_AT_NEW_OIT);
        } else {
            oi = new PoriginOriginInfo(this, (Boolean) true, notes, OriginsUtil.SET_AT_NEW_OIT);
        }
        return new PfalsePattern(oi, falseKwd);
    }

    @Override
    public NPattern updateOriginInfo(final NOriginInfo oi) {
        // Builds a new node with the given origin; the child reference is shared, not copied.
        return new PfalsePattern(oi, falseKwd);
    }

    @Override
    public final TypeRep getType() {
        return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
    }

    /**
     * Fills the synthesized-attribute table, one Lazy per attribute slot keyed by Init numbers.
     * Each eval returns a constant and reads originCtx without using it, and each reports the
     * source location of its equation for error messages.
     */
    static void initProductionAttributeDefinitions() {
        // The unparse text is the literal keyword `false`.
        synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                return new StringCatter("false");
            }
            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 270, 16, 270, 23, 7961, 7968);
            }
        };
        // The pattern binds no variables, so its variable list is empty.
        synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                return ConsCell.nil;
            }
            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 272, 20, 272, 22, 7993, 7995);
            }
        };
        // It has no sub-patterns, so this list is empty too.
        synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                return ConsCell.nil;
            }
            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 273, 30, 273, 32, 8027, 8029);
            }
        };
        // The sort key is the same string as the unparse text, "false".
        synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                return new StringCatter("false");
            }
            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 274, 23, 274, 30, 8054, 8061);
            }
        };
        // Marked primitive and, in the next slot, a boolean pattern, while the list-pattern flag
        // is false.
        synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isPrimitivePattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                return (Object)(true);
            }
            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 276, 27, 276, 31, 8091, 8095);
            }
        };
        synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isBoolPattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                return (Object)(true);
            }
            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 277, 22, 277, 26, 8119, 8123);
            }
        };
        synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isListPattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                return (Object)(false);
            }
            @Override
            public final NLocation getSourceLocation() {
                return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 278, 22, 278, 27, 8147, 8152);
            }
        };
    }

    /**
     * Shared instance handed out by getProdleton for reflective construction.
     */
    public final static RTTIManager.Prodleton<PfalsePattern> prodleton = new Prodleton();

    /**
     * Reflection entry point: checks the requested type, the child count and the annotations
     * before reifying the one child.
     */
    public final static class Prodleton extends RTTIManager.Prodleton<PfalsePattern> {
        @Override
        public PfalsePattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            // Only checked when assertions are enabled; the annotation check below runs
            // regardless.
            assert (annotationNames.length == annotationASTs.length);
            TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
            // Unification rejects a request for any type that cannot unify with Pattern; for
            // example, asking for an Expr here throws SilverError.
            if (!TypeRep.unify(resultType, givenType)) {
                throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:falsePattern AST.");
            }
            // Exactly one child AST is accepted; zero or two both throw.
            if (childASTs.length != 1) {
                throw new SilverError("Production silver:compiler:extension:patternmatching:falsePattern expected 1 child(ren), but got " + childASTs.length + ".");
            }
            // An empty expected list means any supplied annotation name makes Arrays.equals fail
            // and throws.
            String[] expectedAnnotationNames = new String[] { };
            if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
                throw new SilverError("Production silver:compiler:extension:patternmatching:falsePattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
            }
            Object falseKwd = null;
            try {
                // The child AST must reify as a False_kwd terminal; any SilverException is
                // rethrown wrapped with the production and child names.
                falseKwd = Reflection.<Object>reify(rules, new BaseTypeRep("silver:compiler:definition:core:False_kwd"), childASTs[0]);
            } catch (SilverException e) {
                throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:falsePattern", "_G_0", 1, 0, e);
            }

            // The origin records the source AST and the rules and is flagged as coming from
            // reification.
            return new PfalsePattern(new PoriginOriginInfo(origAST, (Boolean) true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), falseKwd);
        }
        @Override
        public PfalsePattern constructDirect(final Object[] children, final Object[] annos) {
            // Takes children[0] as the keyword and ignores annos; the counter steps have no effect
            // on the result, and the node gets no origin.
            int counter = 0;
            Object falseKwd = children[counter];
            counter++;
            counter = 0;
            return new PfalsePattern(falseKwd);
        }
        @Override
        public String getName() { return "silver:compiler:extension:patternmatching:falsePattern"; }
        @Override
        public RTTIManager.Nonterminalton<NPattern> getNonterminalton() { return NPattern.nonterminalton; }
        @Override
        public String getTypeUnparse() { return "top::Pattern ::= 'false' "; }
        @Override
        public int getChildCount() { return 1; }
        @Override
        public int getAnnoCount() { return 0; }
        public String[] getOccursInh() { return PfalsePattern.occurs_inh; }
        @Override
        public String[] getChildNames() { return PfalsePattern.childNames; }
        @Override
        public String[] getChildTypes() { return PfalsePattern.childTypes; }
        @Override
        public Lazy[][] getChildInheritedAttributes() { return PfalsePattern.childInheritedAttributes; }
    }

    @Override
    public RTTIManager.Prodleton<PfalsePattern> getProdleton() { return prodleton; }

    public static final NodeFactory<NPattern> factory = new Factory();

    public static final class Factory extends NodeFactory<NPattern> {
        @Override
        public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // The origin comes from the caller's context; children[0] is stored unforced and
            // annotations are ignored.
            return new PfalsePattern(originCtx.makeNewConstructionOrigin(true), children[0]);
        }
        @Override
        public final AppTypeRep getType() {
            // Encodes a one-argument function type, False_kwd to Pattern, by applying a
            // one-parameter function constructor first to the argument type and then to the result
            // type.
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:core:False_kwd")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
        }
        @Override
        public final String toString() { return "silver:compiler:extension:patternmatching:falsePattern"; }
    }

}
