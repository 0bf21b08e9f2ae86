// Stand-in for a data fetcher: the type that the fetcher factories hand back.
package U1;

public interface e_2 {
}
