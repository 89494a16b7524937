package unnamed

/** A skill as the skill menu lists it (ScreenContentLambda kind 26); the menu is not in the build. */
class SkillEntry
