/*
 * Turns a five-argument function value into five nested one-argument functions, each returning the
 * next, so callers can supply arguments one at a time. Pcurry5.invoke captures the function and
 * returns the first stage. Every stage's invoke keeps the argument array it was called with and
 * builds the following stage. The fifth stage is the only place the function is demanded: it is
 * called once with five thunks, one per captured array, in stage order. Factory lets curry5 itself
 * be passed as a value, with getType describing its polymorphic type, and each stage's getType
 * describes the arrows that remain.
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

// function curry5
public final class Pcurry5 {
  
/**
 * The function argument is captured without being demanded. Evaluation of c_f waits until the
 * fifth application, so errors in it appear only when all five arguments have been supplied.
 */
public static NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>> invoke(final OriginContext originCtx, final Object c_f) {
  final DecoratedNode context = TopNode.singleton;
  // Only creating the first stage object happens inside this try. Later stage calls run after this
  // method returns and propagate their exceptions unwrapped.
  try {
    return new NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>>() {
    public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>> invoke(final OriginContext originCtx, final Object[] lambda_121787_args, final Object[] namedArgs) {
      return new NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>() {
      // Each stage invocation builds a new closure over the array it was given. For example,
      // applying one second stage to [x] and again to [y] yields two independent third stages.
      public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>> invoke(final OriginContext originCtx, final Object[] lambda_121788_args, final Object[] namedArgs) {
        return new NodeFactory<NodeFactory<? extends NodeFactory<? extends Object>>>() {
        public final NodeFactory<? extends NodeFactory<? extends Object>> invoke(final OriginContext originCtx, final Object[] lambda_121789_args, final Object[] namedArgs) {
          return new NodeFactory<NodeFactory<? extends Object>>() {
          // At the fourth stage, four arrays are captured across the enclosing closures. The fifth
          // call below supplies the last one and triggers the call to f.
          public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] lambda_121790_args, final Object[] namedArgs) {
            return new NodeFactory<Object>() {
            public final Object invoke(final OriginContext originCtx, final Object[] lambda_121791_args, final Object[] namedArgs) {
              // Example: with f concatenating five strings, applying curry5(f) to ["a"], ["b"],
              // ["c"], ["d"], ["e"] calls f with thunks over those values in that order, giving
              // "abcde". The reads are deferred into thunks, so an element is read only if f
              // evaluates that thunk. Each thunk uses only index 0 of its stage's array, and named
              // arguments reach f as null.
              return ((NodeFactory) Util.demand(c_f)).invoke(originCtx, new Object[] {new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
                return Util.demandIndex(lambda_121787_args, 0);
              }
              }), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
                return Util.demandIndex(lambda_121788_args, 0);
              }
              }), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
                return Util.demandIndex(lambda_121789_args, 0);
              }
              }), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
                return Util.demandIndex(lambda_121790_args, 0);
              }
              }), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
                // The fifth thunk reads the array passed to this innermost invoke, so it is the
                // one argument not captured from an enclosing stage.
                return Util.demandIndex(lambda_121791_args, 0);
              }
              })}, null);
            }
            // Override for toString
            public final String toString() {
              return "lambda at silver:core:Function.sv:15:38";
            }
            
            // Override for Type Rep Lookups
            public final TypeRep getType() {
              final VarTypeRep freshTypeVar_1541 = new VarTypeRep();
              final VarTypeRep freshTypeVar_1542 = new VarTypeRep();
              // One arrow remains at the fifth stage: from the last argument's type to the result.
              return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1545")), new BaseTypeRep("b1546"));
            }
            
          }
          ;
          }
          // Override for toString
          public final String toString() {
            return "lambda at silver:core:Function.sv:15:29";
          }
          
          // Override for Type Rep Lookups
          public final TypeRep getType() {
            final VarTypeRep freshTypeVar_1541 = new VarTypeRep();
            final VarTypeRep freshTypeVar_1542 = new VarTypeRep();
            final VarTypeRep freshTypeVar_1543 = new VarTypeRep();
            // Two arrows remain at the fourth stage, for the fourth and fifth arguments, before
            // the result.
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1544")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1545")), new BaseTypeRep("b1546")));
          }
          
        }
        ;
        }
        // Override for toString
        public final String toString() {
          return "lambda at silver:core:Function.sv:15:20";
        }
        
        // Override for Type Rep Lookups
        public final TypeRep getType() {
          final VarTypeRep freshTypeVar_1541 = new VarTypeRep();
          final VarTypeRep freshTypeVar_1542 = new VarTypeRep();
          final VarTypeRep freshTypeVar_1543 = new VarTypeRep();
          final VarTypeRep freshTypeVar_1544 = new VarTypeRep();
          // Three arrows remain at the third stage, covering the third through fifth arguments.
          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1543")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1544")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1545")), new BaseTypeRep("b1546"))));
        }
        
      }
      ;
      }
      // Override for toString
      public final String toString() {
        return "lambda at silver:core:Function.sv:15:11";
      }
      
      // Override for Type Rep Lookups
      public final TypeRep getType() {
        final VarTypeRep freshTypeVar_1541 = new VarTypeRep();
        final VarTypeRep freshTypeVar_1542 = new VarTypeRep();
        final VarTypeRep freshTypeVar_1543 = new VarTypeRep();
        final VarTypeRep freshTypeVar_1544 = new VarTypeRep();
        final VarTypeRep freshTypeVar_1545 = new VarTypeRep();
        // Four arrows remain at the second stage, one for each argument still to be supplied.
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1542")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1543")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1544")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1545")), new BaseTypeRep("b1546")))));
      }
      
    }
    ;
    }
    // Override for toString
    public final String toString() {
      return "lambda at silver:core:Function.sv:15:2";
    }
    
    // Override for Type Rep Lookups
    public final TypeRep getType() {
      final VarTypeRep freshTypeVar_1541 = new VarTypeRep();
      final VarTypeRep freshTypeVar_1542 = new VarTypeRep();
      final VarTypeRep freshTypeVar_1543 = new VarTypeRep();
      final VarTypeRep freshTypeVar_1544 = new VarTypeRep();
      final VarTypeRep freshTypeVar_1545 = new VarTypeRep();
      final VarTypeRep freshTypeVar_1546 = new VarTypeRep();
      // The first stage's type has five nested one-argument arrows ending in the result, one per
      // call required before f runs.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1541")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1542")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1543")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1544")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b1545")), new BaseTypeRep("b1546"))))));
    }
    
  }
  ;
  } catch (Throwable t) {
    // A Throwable from building the first stage is rethrown with the curry5 name attached for
    // tracing.
    throw new TraceException("Error while evaluating function silver:core:curry5", t);
  }
}

/**
 * Shared factory instance for curry5. Factory keeps no fields, so a single instance serves all
 * uses.
 */
public final static NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>>> factory = new Factory();

public final static class Factory extends NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>>> {
  public Factory() { super(); }
  public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>> invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // Uses children[0] as the function to curry and ignores named arguments. With no children, the
    // index throws ArrayIndexOutOfBoundsException before Pcurry5.invoke runs.
    return Pcurry5.invoke(originCtx, children[0]);
  }
  // Override for toString
  public final String toString() {
    return "silver:core:curry5";
  }
  
  // Override for Type Rep Lookups
  public final AppTypeRep getType() {
    final VarTypeRep freshTypeVar_1541 = new VarTypeRep();
    final VarTypeRep freshTypeVar_1542 = new VarTypeRep();
    final VarTypeRep freshTypeVar_1543 = new VarTypeRep();
    final VarTypeRep freshTypeVar_1544 = new VarTypeRep();
    final VarTypeRep freshTypeVar_1545 = new VarTypeRep();
    final VarTypeRep freshTypeVar_1546 = new VarTypeRep();
    // Builds (five-parameter function from v1541..v1545 to v1546) -> v1541 -> v1542 -> v1543 ->
    // v1544 -> v1545 -> v1546. The fresh variables are shared between the parameter and the
    // result, so instantiating curry5 at f's type fixes every curried parameter and the final
    // result. The 5 in FunctionTypeRep is f's arity.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), freshTypeVar_1541), freshTypeVar_1542), freshTypeVar_1543), freshTypeVar_1544), freshTypeVar_1545), freshTypeVar_1546)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_1541), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_1542), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_1543), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_1544), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_1545), freshTypeVar_1546))))));
  }
  
}

}
