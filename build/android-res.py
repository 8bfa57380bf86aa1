#!/usr/bin/env python3
"""Android half of the Maven build (run by exec-maven-plugin at generate-sources).

1. Copies src/main/java into target/src-main, less the files build/excluded-sources.txt names
   (Room's database, DAOs and entities alone into target/kapt-src for kapt).
2. Unzips each AAR that dependency:copy-dependencies put in target/aar-files (its classes into
   target/classes, the androidx.test ones into target/test-classes).
3. Writes target/stable-ids.txt from the committed R.java files, so aapt2 keeps their ids.
4. Compiles the AARs' and the app's resources with aapt2 and links them against Debian's
   framework-res.apk into target/resources.ap_, with the libraries' R classes in
   target/generated-sources/aapt2 (the committed R classes stay the source of the app's ids).

usage: android-res.py <basedir> <targetdir> resources|sources
("resources" runs before kapt and does 1 for Room's classes and 2-4; "sources" runs after it.)
"""
import fnmatch
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
COMMITTED_R = ["com/elsabex/driver/R.java", "com/android/basecore/R.java", "com/tencent/timpush/R.java"]


def excluded_patterns(base):
    patterns = []
    with open(os.path.join(base, "build", "excluded-sources.txt"), encoding="utf-8") as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                patterns.append(line)
    return patterns


def copy_sources(base, target, room_only):
    """Copies the sources in the build to target/src-main, or Room's alone to target/kapt-src."""
    src = os.path.join(base, "src", "main", "java")
    out = os.path.join(target, "kapt-src" if room_only else "src-main")
    for folder in ("kapt-src", "src-main"):
        shutil.rmtree(os.path.join(target, folder), ignore_errors=True)
    patterns = excluded_patterns(base)
    used = set()
    for root, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), src)
            hit = [p for p in patterns if fnmatch.fnmatchcase(rel, p)]
            if hit:
                used.update(hit)
                continue
            text = open(os.path.join(src, rel), encoding="utf-8").read()
            if room_only and not re.search(r"^@(Database|Dao|Entity)\b", text, re.M):
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(src, rel), os.path.join(out, rel))
    for p in patterns:
        if p not in used:
            sys.exit(f"build/excluded-sources.txt: '{p}' names no source file")


def unzip_aars(folder, classes, target):
    packages = []
    for aar in sorted(glob.glob(os.path.join(folder, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(target, "aars", name)
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
        os.makedirs(classes, exist_ok=True)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
        res = os.path.join(out, "res")
        if os.path.isdir(res) and os.listdir(res):
            manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            packages.append((name, res, package))
    return packages


def stable_ids(base, target):
    lines = {}
    for path in COMMITTED_R:
        kind = None
        for line in open(os.path.join(base, "src", "main", "java", path), encoding="utf-8"):
            m = re.match(r"\s*public static final class (\w+)", line)
            if m:
                kind = m.group(1)
                continue
            m = re.match(r"\s*public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", line)
            if m and kind != "styleable":
                lines[f"com.elsabex.driver:{kind}/{m.group(1)}"] = int(m.group(2), 0)
    out = os.path.join(target, "stable-ids.txt")
    with open(out, "w", encoding="utf-8") as f:
        for key, value in sorted(lines.items()):
            f.write(f"{key} = 0x{value:08x}\n")
    return out


def aapt2(*args):
    subprocess.run(["aapt2", *args], check=True)


def link_resources(base, target, packages, ids):
    flat = os.path.join(target, "flat")
    os.makedirs(flat, exist_ok=True)
    overlays = []
    for name, res, _ in packages:
        zip_path = os.path.join(flat, name + ".zip")
        if not os.path.exists(zip_path):
            aapt2("compile", "--dir", res, "-o", zip_path)
        overlays += ["-R", zip_path]
    app_res = os.path.join(base, "src", "main", "res")
    if os.path.isdir(app_res):
        app_zip = os.path.join(flat, "app.zip")
        aapt2("compile", "--dir", app_res, "-o", app_zip)
        overlays += ["-R", app_zip]
    gen = os.path.join(target, "generated-sources", "aapt2")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra = sorted({p for _, _, p in packages})
    aapt2("link", "-I", FRAMEWORK, "--manifest", os.path.join(base, "src", "main", "AndroidManifest.xml"),
          "--auto-add-overlay", "--stable-ids", ids, "--extra-packages", ":".join(extra),
          "--output-text-symbols", os.path.join(target, "R.txt"), "--java", gen,
          "-o", os.path.join(target, "resources.ap_"), *overlays)
    for path in COMMITTED_R:
        generated = os.path.join(gen, path)
        if os.path.exists(generated):
            os.remove(generated)


def main():
    base, target, step = sys.argv[1], sys.argv[2], sys.argv[3]
    if step == "sources":
        copy_sources(base, target, room_only=False)
        return
    # Before kapt, whose stubs of the whole app would take minutes: Room's classes alone.
    copy_sources(base, target, room_only=True)
    packages = unzip_aars(os.path.join(target, "aar-files"), os.path.join(target, "classes"), target)
    unzip_aars(os.path.join(target, "test-aar-files"), os.path.join(target, "test-classes"), target)
    link_resources(base, target, packages, stable_ids(base, target))


if __name__ == "__main__":
    main()
