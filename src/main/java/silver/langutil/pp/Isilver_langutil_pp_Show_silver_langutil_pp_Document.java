/*
 * Supplies the pp member of Show for Document as the identity function: the factory returns
 * argument 0 itself, forced and cast, with type Document to Document. Each call to getMember_pp
 * builds a new factory object.
 */
package silver.langutil.pp;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;

/**
 * instance Show Document: a document is its own pretty-print.
 */
public final class Isilver_langutil_pp_Show_silver_langutil_pp_Document {
	public NodeFactory<NDocument> getMember_pp() {
		return new NodeFactory<NDocument>() {
			@Override
			public NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Forces args[0] only; nothing is copied or rebuilt.
				return (NDocument) Util.demandIndex(args, 0);
			}

			@Override
			public TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:langutil:pp:Document")), new BaseTypeRep("silver:langutil:pp:Document"));
			}

			@Override
			public String toString() {
				return "silver:langutil:pp:pp";
			}
		};
	}
}
