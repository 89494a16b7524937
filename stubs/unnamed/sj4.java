package unnamed;

/** Stand-in for kotlin-reflect's MemberScope under its obfuscated name (we3's intersection scope); see jl0: never reached. */
public interface sj4 {
}
