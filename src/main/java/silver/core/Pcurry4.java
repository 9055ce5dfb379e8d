/*
 * Turns a four-argument function value into four nested one-argument functions so that it can be
 * applied one argument at a time. Pcurry4.invoke captures the function and returns the outermost
 * stage. Each stage's invoke closes over its own argument array and returns the next stage. The
 * fourth stage demands the function and passes it all four captured arguments at once, each
 * wrapped in a thunk that reads element 0 of its stage's array when evaluated. Factory exposes
 * this as a callable value with a generic type, and each stage describes its remaining type
 * through getType.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

// function curry4
public final class Pcurry4 {
  
/**
 * c_f is captured, not evaluated. Nothing about the function is checked until the fourth argument
 * arrives, so curry4 of a broken function value succeeds and only the final application fails.
 */
public static NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>> invoke(final OriginContext originCtx, final Object c_f) {
  final DecoratedNode context = TopNode.singleton;
  // Only the construction of the first stage is inside this try. Calls to the returned stages run
  // outside it, so their failures are not wrapped with the curry4 label.
  try {
    return new NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>() {
    public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>> invoke(final OriginContext originCtx, final Object[] lambda_121783_args, final Object[] namedArgs) {
      return new NodeFactory<NodeFactory<? extends NodeFactory<? extends Object>>>() {
      // Stages two and three behave the same way: each call returns a fresh inner object bound to
      // the array it received, so reusing an intermediate stage with new arguments starts an
      // independent chain.
      public final NodeFactory<? extends NodeFactory<? extends Object>> invoke(final OriginContext originCtx, final Object[] lambda_121784_args, final Object[] namedArgs) {
        return new NodeFactory<NodeFactory<? extends Object>>() {
        // The array received here becomes the third argument to f. Its position in the final
        // argument list, not its name, decides which parameter of f it fills.
        public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] lambda_121785_args, final Object[] namedArgs) {
          return new NodeFactory<Object>() {
          public final Object invoke(final OriginContext originCtx, final Object[] lambda_121786_args, final Object[] namedArgs) {
            // Example: with f(a, b, c, d) = a * b + c * d, applying curry4(f) to [2], [3], [4],
            // [5] calls f with thunks over 2, 3, 4 and 5, giving 2 * 3 + 4 * 5 = 26. Argument
            // order follows stage order. Only index 0 of each stage's array is used, and named
            // arguments reach f as null.
            return ((NodeFactory) Util.demand(c_f)).invoke(originCtx, new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
              return Util.demandIndex(lambda_121783_args, 0);
            }
            }), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
              return Util.demandIndex(lambda_121784_args, 0);
            }
            }), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
              return Util.demandIndex(lambda_121785_args, 0);
            }
            }), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
              return Util.demandIndex(lambda_121786_args, 0);
            }
            })}, null);
          }
          // Override for toString
          public final String toString() {
            return "lambda at silver:core:Function.sv:12:29";
          }
          
          // Override for Type Rep Lookups
          public final TypeRep getType() {
            final VarTypeRep freshTypeVar_1513 = new VarTypeRep();
            final VarTypeRep freshTypeVar_1514 = new VarTypeRep();
            // After three applications only one parameter remains, so this type is a single arrow
            // from the fourth argument to the result.
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1516")), new BaseTypeRep("b1517"));
          }
          
        }
        ;
        }
        // Override for toString
        public final String toString() {
          return "lambda at silver:core:Function.sv:12:20";
        }
        
        // Override for Type Rep Lookups
        public final TypeRep getType() {
          final VarTypeRep freshTypeVar_1513 = new VarTypeRep();
          final VarTypeRep freshTypeVar_1514 = new VarTypeRep();
          final VarTypeRep freshTypeVar_1515 = new VarTypeRep();
          // Two arrows remain at the third stage: the third argument's type, then the fourth
          // argument's type, then the result.
          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1515")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1516")), new BaseTypeRep("b1517")));
        }
        
      }
      ;
      }
      // Override for toString
      public final String toString() {
        return "lambda at silver:core:Function.sv:12:11";
      }
      
      // Override for Type Rep Lookups
      public final TypeRep getType() {
        final VarTypeRep freshTypeVar_1513 = new VarTypeRep();
        final VarTypeRep freshTypeVar_1514 = new VarTypeRep();
        final VarTypeRep freshTypeVar_1515 = new VarTypeRep();
        final VarTypeRep freshTypeVar_1516 = new VarTypeRep();
        // Three remaining arrows at the second stage, for the second, third and fourth arguments.
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1514")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1515")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1516")), new BaseTypeRep("b1517"))));
      }
      
    }
    ;
    }
    // Override for toString
    public final String toString() {
      return "lambda at silver:core:Function.sv:12:2";
    }
    
    // Override for Type Rep Lookups
    public final TypeRep getType() {
      final VarTypeRep freshTypeVar_1513 = new VarTypeRep();
      final VarTypeRep freshTypeVar_1514 = new VarTypeRep();
      final VarTypeRep freshTypeVar_1515 = new VarTypeRep();
      final VarTypeRep freshTypeVar_1516 = new VarTypeRep();
      final VarTypeRep freshTypeVar_1517 = new VarTypeRep();
      // The first stage's type has four nested one-argument arrows ending in the result, matching
      // the four calls required before f runs.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1513")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1514")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1515")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1516")), new BaseTypeRep("b1517")))));
    }
    
  }
  ;
  } catch (Throwable t) {
    // Any Throwable raised while building the first stage is rethrown with the curry4 name for
    // tracing.
    throw new TraceException("Error while evaluating function silver:core:curry4", t);
  }
}

/**
 * Static factory instance used to pass curry4 around as a value. It holds no state, so sharing it
 * is harmless.
 */
public final static NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>> factory = new Factory();

public final static class Factory extends NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>> {
  public Factory() { super(); }
  public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // Reads the single positional child as the function to curry. A missing child makes
    // children[0] throw ArrayIndexOutOfBoundsException, and named arguments are not consulted.
    return Pcurry4.invoke(originCtx, children[0]);
  }
  // Override for toString
  public final String toString() {
    return "silver:core:curry4";
  }
  
  // Override for Type Rep Lookups
  public final AppTypeRep getType() {
    final VarTypeRep freshTypeVar_1513 = new VarTypeRep();
    final VarTypeRep freshTypeVar_1514 = new VarTypeRep();
    final VarTypeRep freshTypeVar_1515 = new VarTypeRep();
    final VarTypeRep freshTypeVar_1516 = new VarTypeRep();
    final VarTypeRep freshTypeVar_1517 = new VarTypeRep();
    // Builds (four-parameter function from v1513..v1516 to v1517) -> v1513 -> v1514 -> v1515 ->
    // v1516 -> v1517, with the same fresh variables on both sides. Unification then forces each
    // curried parameter to match the corresponding parameter of f.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), freshTypeVar_1513), freshTypeVar_1514), freshTypeVar_1515), freshTypeVar_1516), freshTypeVar_1517)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_1513), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_1514), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_1515), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_1516), freshTypeVar_1517)))));
  }
  
}

}
