# Read by the terminals of the stand-in distro (stubs/standin/StandInDistro.kt). SIGTERM ends the
# shell, as closing a PTY would; an interactive bash otherwise ignores it.
trap 'exit 143' TERM
