/*
 * Represents one form of the left-hand side of an attribute equation, built from two decorated
 * children: q, which the error text calls a local, and attr, an attribute occurrence. Each
 * instance holds its children lazily, and the getters force a child and cache the result. The
 * attribute equations live in static arrays shared by every instance.
 * initProductionAttributeDefinitions fills them and must run before any node is evaluated; the
 * equations define name, unparse, found and typerep, add two error pieces, and use the locals
 * existingProblems and ty. Prodleton rebuilds a node from AST children after checking them, and
 * Factory builds one from plain child arrays.
 */
package silver.compiler.definition.core;

import common.Lazy;

public final class PlocalTransAttrDefLHS extends silver.compiler.definition.core.NDefLHS {

	/**
	 * Index of child q. It selects the slot in childInheritedAttributes and is the argument the
	 * equations pass to childDecorated, childDecoratedLazy and childDecoratedSynthesizedLazy.
	 */
	public static final int i_q = 0;
	/**
	 * Index of child attr, used the same way as i_q. getChild, getChildLazy and isChildDecorable
	 * switch on the literal values 0 and 1, so these two constants must stay in step with those
	 * switches.
	 */
	public static final int i_attr = 1;
	/**
	 * Child names in index order. reify reports them, and the nested Prodleton returns this array
	 * from getChildNames.
	 */
	public static final String[] childNames = { "q", "attr" };
	public static final String[] childTypes = { null, null };
	/**
	 * Number of locals on this production, read from a shared count in Init. It sizes every
	 * per-local array below. The local indices used in the equations, for existingProblems and ty,
	 * must fall below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_localTransAttrDefLHS;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Equation slots for synthesized attributes, indexed by Init constants and shared by all
	 * instances. A slot stays null until initProductionAttributeDefinitions assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One inner array per child, holding the inherited-attribute equations this production gives
	 * to that child. The static block below sizes each row from the child's own nonterminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// The row for q is sized by the inherited-attribute count of QName, and the row for attr
		// by that of QNameAttrOccur. Indexing with a smaller array would fail as soon as an
		// equation is stored.
		childInheritedAttributes[i_q] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[i_attr] = new Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
	}
	/**
	 * Per-local tables, all of length num_local_attrs. The getLocal*, isLocalDecorable and
	 * getLocalIsForward accessors read them directly by index, so an index at or past the count
	 * throws.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field first holds whatever the constructor received, which may be an unevaluated
	 * thunk. After the matching getter is called, it holds the forced DecoratedNode.
	 */
	private Object child_q;
	private Object child_attr;
	/**
	 * Main constructor. The other three overloads fill a missing origin with null and a missing
	 * isUniqueInvocation flag with false.
	 */
	public PlocalTransAttrDefLHS(final silver.core.NOriginInfo origin,
			final boolean isUniqueInvocation, final Object c_q, final Object c_attr) {
		super(origin, isUniqueInvocation);
		this.child_q = c_q;
		this.child_attr = c_attr;
	}
	public PlocalTransAttrDefLHS(final silver.core.NOriginInfo origin, final Object c_q,
			final Object c_attr) {
		this(origin, false, c_q, c_attr);
	}
	public PlocalTransAttrDefLHS(final boolean isUniqueInvocation,
			final Object c_q, final Object c_attr) {
		this(null, isUniqueInvocation, c_q, c_attr);
	}
	public PlocalTransAttrDefLHS(final Object c_q, final Object c_attr) {
		this(null, c_q, c_attr);
	}
	/**
	 * Common.Util.demand forces the stored value, and the cast requires the result to be a
	 * DecoratedNode. The result is written back so later calls, and getChildLazy, see the forced
	 * node rather than re-forcing a thunk.
	 */
	public final common.DecoratedNode getChild_q() {
		common.DecoratedNode result = ((common.DecoratedNode)common.Util.demand(this.child_q));
		this.child_q = result;
		return result;
	}
	public final common.DecoratedNode getChild_attr() {
		common.DecoratedNode result = ((common.DecoratedNode)common.Util.demand(this.child_attr));
		this.child_attr = result;
		return result;
	}
	/**
	 * Both children are decorable, and any index other than 0 or 1 reports false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case (int)0: return true;
			case (int)1: return true;
			default: return false;
		}
	}
	/**
	 * Forces the child through its getter. An index outside 0 and 1 yields null instead of
	 * throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case (int)0: return getChild_q();
			case (int)1: return getChild_attr();
			default: return null;
		}
	}
	/**
	 * Returns the stored value without forcing it. Before the getter runs this may be a thunk, and
	 * afterwards it is the cached DecoratedNode.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case (int)0: return this.child_q;
			case (int)1: return this.child_attr;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
			default:
				return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds an undecorated node as a PtransAttrDefLHS, not as this production. It undecorates
	 * each child lazily through Thunk.transformUndecorate and takes a new construction origin from
	 * the decorated context's node.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return
			new PtransAttrDefLHS(
				new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
				 false,
				common.Thunk.transformUndecorate(context.childDecoratedLazy(i_q)),
				common.Thunk.transformUndecorate(context.childDecoratedLazy(i_attr))
			);
	}
	/**
	 * The production never forwards. evalForward throws a SilverInternalError when it is called,
	 * so callers are expected to check hasForward first.
	 */
	public boolean hasForward() { return false; }
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:localTransAttrDefLHS erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:definition:core:localTransAttrDefLHS";
	}
	/**
	 * Copies this node with a new origin and reuses the current child values. Those values may be
	 * unforced thunks or already cached decorated nodes. With a non-null redex the origin records
	 * both this node and the redex; with a null redex only this node is recorded.
	 */
	public silver.compiler.definition.core.NDefLHS duplicate(final common.Node redex, common.ConsCell explicitRefs) {
		final silver.core.NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, explicitRefs, true, explicitRefs, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, true, explicitRefs, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new silver.compiler.definition.core.PlocalTransAttrDefLHS(oi, this.child_q, this.child_attr);
	}
	/**
	 * Builds a node with the given origin and the same child values, leaving the original node
	 * unchanged.
	 */
	public silver.compiler.definition.core.NDefLHS updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new silver.compiler.definition.core.PlocalTransAttrDefLHS(oi, this.child_q, this.child_attr);
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:DefLHS");
	}
	/**
	 * A single static descriptor and factory serve every instance. getProdleton returns the static
	 * descriptor through an instance reference.
	 */
	public static final common.RTTIManager.Prodleton<PlocalTransAttrDefLHS> prodleton = new Prodleton();
	public static final common.NodeFactory<silver.compiler.definition.core.NDefLHS> factory = new Factory();
	public common.RTTIManager.Prodleton<PlocalTransAttrDefLHS> getProdleton() {
		return this.prodleton;
	}
	public static final class Prodleton extends common.RTTIManager.Prodleton<PlocalTransAttrDefLHS> {
		public final java.lang.String getName() {
			return "silver:compiler:definition:core:localTransAttrDefLHS";
		}
		public final common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NDefLHS> getNonterminalton() {
			return NDefLHS.nonterminalton;
		}
		public final java.lang.String getTypeUnparse() {
			return "top::DefLHS ::= q::Decorated! QName attr::Decorated! QNameAttrOccur ";
		}
		/**
		 * Checks run in a fixed order: resultType must unify with DefLHS, exactly two child ASTs
		 * must be given, and no annotations may be present. Only then are the children reified.
		 * For example, three child ASTs fail with "expected 2 child(ren), but got 3." before any
		 * child is touched.
		 */
		public final PlocalTransAttrDefLHS reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final Object c_q, c_attr;
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:DefLHS");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:localTransAttrDefLHS AST.");
			}
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:localTransAttrDefLHS expected 2 child(ren), but got " + childASTs.length + ".");
			}
			java.lang.String expectedAnnotationNames[] = new java.lang.String[]{};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:localTransAttrDefLHS expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			try {
				// q is reified as a Decorated QName. Any SilverException is wrapped with the
				// production name, the child name, the child count 2 and index 0, so the failure
				// points at the exact child.
				c_q = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:localTransAttrDefLHS", "q", 2, 0, e);
			}
			try {
				c_attr = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:localTransAttrDefLHS", "attr", 2, 1, e);
			}
			// The rebuilt node gets an origin that records the source AST and the rules, marked as
			// set by reification.
			return new PlocalTransAttrDefLHS(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_q, c_attr);
		}
		/**
		 * Takes the first two entries of childrenArray as q and attr, in that order. It ignores
		 * annotationsArray, and the node gets no origin.
		 */
		public final PlocalTransAttrDefLHS constructDirect(java.lang.Object[] childrenArray, java.lang.Object[] annotationsArray) {
			int childCounter = 0;
			final Object c_q = childrenArray[childCounter++];
			final Object c_attr = childrenArray[childCounter++];
			childCounter = 0;
			return new PlocalTransAttrDefLHS(c_q, c_attr);
		}
		public final int getAnnoCount() {
			return 0;
		}
		public final int getChildCount() {
			return 2;
		}
		public java.lang.String[] getOccursInh() {
			return PlocalTransAttrDefLHS.occurs_inh;
		}
		public final java.lang.String[] getChildNames() {
			return PlocalTransAttrDefLHS.childNames;
		}
		public final java.lang.String[] getChildTypes() {
			return PlocalTransAttrDefLHS.childTypes;
		}
		public final common.Lazy[][] getChildInheritedAttributes() {
			return PlocalTransAttrDefLHS.childInheritedAttributes;
		}
	}
	/**
	 * Builds nodes from a call site. It takes a new construction origin from originCtx, uses
	 * children 0 and 1, and ignores annotations.
	 */
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NDefLHS> {
		public final silver.compiler.definition.core.NDefLHS invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PlocalTransAttrDefLHS(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}
		public final common.AppTypeRep getType() {
			// Curried type: Decorated QName, then Decorated QNameAttrOccur, then DefLHS.
			// FunctionTypeRep(2, ...) records two positional parameters and no named ones.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"));
		}
		public final String toString() {
			return "silver:compiler:definition:core:localTransAttrDefLHS";
		}
	}
	/**
	 * Fills the static equation tables once and must run before any node of this production is
	 * evaluated. Each Lazy also gives a fixed source location for the equation it defines.
	 */
	static void initProductionAttributeDefinitions() {
		// name on this left-hand side is the name synthesized by child q.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS] =
			new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					return (Object)context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
				}
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/ProductionBody.sv"), 542, 13, 542, 19, 18726, 18732);
				}
			}
		;
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS] =
			new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					// unparse joins q's unparse, a dot and attr's unparse. For example, q
					// unparsing to "x" and attr to "a" gives "x.a", and the error message further
					// down quotes this text.
					return new common.StringCatter((common.StringCatter)context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.StringCatter(new common.StringCatter("."), (common.StringCatter)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)));
				}
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/ProductionBody.sv"), 543, 16, 543, 47, 18750, 18781);
				}
			}
		;
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS] =
			new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					// found is the conjunction of not existingProblems and attr's declaration
					// being a translation attribute, joined with the inherited-ness test on the
					// defLHSattr declaration. For example, if existingProblems is true, its
					// negation is false and found is false whatever the other two give.
					common.OriginContext originCtx = context.originCtx;
					// Holds only when existingProblems is false, the attribute child's declaration
					// is a translation attribute, and the inherited defLHSattr's declaration is inherited.
					// Each operand is passed as a thunk, so the declarations are decorated only
					// when conj demands them.
					return (Object)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
						new common.Thunk<Object>(
							new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return (Object)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
										new common.Thunk<Object>(
											new common.Thunk.Evaluable<Object>() {
												public final Object eval() {
													return (Object)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
														context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_ProductionBody_sv_546_8_existingProblems__ON__silver_compiler_definition_core_localTransAttrDefLHS)
													}, null);
												}
											}
										),
										new common.Thunk<Object>(
											new common.Thunk.Evaluable<Object>() {
												public final Object eval() {
													// The attribute child's declaration is decorated
													// with this node as parent and no inherited
													// attributes before isTranslation is read.
													return (Object)((common.Decorable)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo);
												}
											}
										)
									}, null);
								}
							}
						),
						new common.Thunk<Object>(
							new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return (Object)((common.Decorable)((common.DecoratedNode)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo);
								}
							}
						)
					}, null);
				}
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/ProductionBody.sv"), 544, 14, 544, 99, 18797, 18882);
				}
			}
		;
		// True when either attribute lookup failed or the resulting type is an error type
		localAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_ProductionBody_sv_546_8_existingProblems__ON__silver_compiler_definition_core_localTransAttrDefLHS] =
			new common.Lazy() {
				// Both sides of the outer disj are lazy. The inner disj tests whether the
				// inherited defLHSattr or child attr failed to be found, and the thunk after it
				// tests the isError flag of this node's own typerep. typerep is itself a copy of
				// attr's typerep.
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					return (Object)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
						new common.Thunk<Object>(
							new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return (Object)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
										new common.Thunk<Object>(
											new common.Thunk.Evaluable<Object>() {
												public final Object eval() {
													return (Object)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
														new common.Thunk<Object>(
															new common.Thunk.Evaluable<Object>() {
																public final Object eval() {
																	return (Object)((common.DecoratedNode)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur);
																}
															}
														)
													}, null);
												}
											}
										),
										new common.Thunk<Object>(
											new common.Thunk.Evaluable<Object>() {
												public final Object eval() {
													return (Object)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
														context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)
													}, null);
												}
											}
										)
									}, null);
								}
							}
						),
						new common.Thunk<Object>(
							new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									// The typerep is copied through attrAccessCopy and decorated
									// with this node as parent and no inherited attributes before
									// isError is read.
									return (Object)((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)context.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS))).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type);
								}
							}
						)
					}, null);
				}
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/ProductionBody.sv"), 546, 38, 546, 97, 18925, 18984);
				}
			}
		;
		// Both error pieces add to one CAerrors collection in this slot. Whichever registration
		// runs first creates it, and the null check keeps the second from replacing the first and
		// losing its piece.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS);
		}
		// Error when the attribute being defined is not inherited
		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS]).addPiece(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// When existingProblems is true this piece is the empty list, so lookup or type
				// failures are not also reported as a definition error. Otherwise it yields one
				// error if the defLHSattr declaration is not inherited, and the empty list if it
				// is.
				return (Object)(((Boolean)context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_ProductionBody_sv_546_8_existingProblems__ON__silver_compiler_definition_core_localTransAttrDefLHS)) ? (common.ConsCell)common.ConsCell.nil : (((Boolean)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
					new common.Thunk<Object>(
						new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								// The declaration of the inherited defLHSattr is decorated here
								// with this node as parent and no inherited attributes, the same
								// way the found equation decorates it.
								return (Object)((common.Decorable)((common.DecoratedNode)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo);
							}
						}
					)
				}, null)).booleanValue() ? (common.ConsCell)new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The error is attached to the inherited defLHSattr. The message quotes this
				// whole left-hand side through its unparse, e.g. "x.a".
				return (Object)silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(
					new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return (Object)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS);
						}
					}
				), new common.Thunk<Object>(
					new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return (Object)new common.StringCatter(new common.StringCatter("Attribute '"), new common.StringCatter((common.StringCatter)((common.DecoratedNode)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur), new common.StringCatter(new common.StringCatter("' is not inherited and cannot be defined on '"), new common.StringCatter((common.StringCatter)context.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new common.StringCatter("'")))));
						}
					}
				));
			}
		}), common.ConsCell.nil) : common.ConsCell.nil));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/ProductionBody.sv"), 549, 4, 552, 11, 19007, 19213);
			}
		}
);
		// Monomorphic type of the referenced local
		localAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_ProductionBody_sv_554_8_ty__ON__silver_compiler_definition_core_localTransAttrDefLHS] =
			new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					// Looks up q's value and takes its type scheme, a PolyType. That scheme is
					// decorated with this node and no inherited attributes, and its monoType is
					// read; attrAccessCopy wraps each step.
					return (Object)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)((common.Decorable)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NPolyType)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType));
				}
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/ProductionBody.sv"), 554, 19, 554, 52, 19237, 19270);
				}
			}
		;
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS);
		}
		// Error when the local is neither a nonterminal nor uniquely decorated
		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS]).addPiece(new common.Lazy() {
			// This piece does not check existingProblems. It yields one error only when attr is
			// found, the local's type ty is not a nonterminal, and ty is not unique-decorated; if
			// any of those fails it yields the empty list.
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return (Object)(((Boolean)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
					new common.Thunk<Object>(
						new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return (Object)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
									context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)
									,
									new common.Thunk<Object>(
										new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												return (Object)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
													new common.Thunk<Object>(
														new common.Thunk.Evaluable<Object>() {
															public final Object eval() {
																// ty is read through localDecorated, so the stored
																// type is decorated as a local before isNonterminal
																// is taken.
																return (Object)context.localDecorated(silver.compiler.definition.core.Init.silver_compiler_definition_core_ProductionBody_sv_554_8_ty__ON__silver_compiler_definition_core_localTransAttrDefLHS).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type);
															}
														}
													)
												}, null);
											}
										}
									)
								}, null);
							}
						}
					),
					new common.Thunk<Object>(
						new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return (Object)new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
									new common.Thunk<Object>(
										new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												return (Object)context.localDecorated(silver.compiler.definition.core.Init.silver_compiler_definition_core_ProductionBody_sv_554_8_ty__ON__silver_compiler_definition_core_localTransAttrDefLHS).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isUniqueDecorated__ON__silver_compiler_definition_type_Type);
											}
										}
									)
								}, null);
							}
						}
					)
				}, null)).booleanValue() ? (common.ConsCell)new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				// This error is attached to child q, passed lazily, rather than to the defLHSattr
				// used by the other error piece.
				return (Object)silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_q), new common.Thunk<Object>(
					new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							// The message names q through its synthesized name and prints ty with
							// prettyType. For example, with q named "x", it reads "Inherited
							// equations on translation attributes on local x of type T are not
							// supported", where T is the printed type.
							return (Object)new common.StringCatter(new common.StringCatter("Inherited equations on translation attributes on local "), new common.StringCatter((common.StringCatter)context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new common.StringCatter(new common.StringCatter(" of type "), new common.StringCatter(silver.compiler.definition.type.PprettyType.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(
								new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										// prettyType receives a fresh Type built with Pnew from
										// the decorated local ty, cast unchecked to NType.
										return (Object)common.Util.<silver.compiler.definition.type.NType>uncheckedCast(silver.core.Pnew.invoke(new common.OriginContext(context.getNode(), null), context.localDecoratedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_ProductionBody_sv_554_8_ty__ON__silver_compiler_definition_core_localTransAttrDefLHS)));
									}
								}
							)), new common.StringCatter(" are not supported")))));
						}
					}
				));
			}
		}), common.ConsCell.nil) : common.ConsCell.nil);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/ProductionBody.sv"), 556, 4, 558, 11, 19292, 19509);
			}
		}
);
		// typerep is a copy of attr's typerep. The existingProblems local reads it back through
		// context.synthesized to test isError.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS] =
			new common.Lazy() {
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
					return (Object)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur));
				}
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/core/ProductionBody.sv"), 560, 16, 560, 28, 19528, 19540);
				}
			}
		;
	}
}
