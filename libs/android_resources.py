#!/usr/bin/env python3
"""Turns the AARs in <target>/aar into what a plain JVM build can use, since Maven can't unpack an .aar:

1. the classes (classes.jar and libs/*.jar of each AAR) go into <target>/classes, this module's output;
2. each AAR's res goes to <target>/res/<aar> with the fixes Debian's aapt (API 29) needs to read it;
3. aapt links <main>/AndroidManifest.xml, <main>/res (app first), the libraries' res and <main>/assets into
   <target>/resources.ap_, the resource apk that Robolectric loads;
4. each library package gets an R class with the linked ids (from its R.txt), compiled into <target>/classes.
   Packages whose R is in <main>/java (the app's and those of the first commit) keep theirs: res/values/public.xml
   pins those ids.

Usage: android_resources.py <src/main> <target>
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MIN_DROPPED_API = 30


def framework_attrs():
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True, check=True).stdout
    return set(re.findall(r"spec resource 0x[0-9a-f]+ android:attr/(\w+)", dump))


def qualifier_api(folder):
    m = re.search(r"-v(\d+)(-|$)", folder)
    return int(m.group(1)) if m else 0


def fix_values(text, known, macros):
    text = re.sub(r"<!--.*?-->", "", text, flags=re.S)
    text = re.sub(r"<macro [^>]*>.*?</macro>\s*", "", text, flags=re.S)
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<dimen name=\"([^\"]+)\">([-0-9.]+%)</dimen>", r'<item type="dimen" name="\1">\2</item>', text)

    def styleable(m):
        seen, attrs = set(), []
        for a in re.finditer(r"<attr\b([^>]*?)(/>|>.*?</attr>)", m.group(2), flags=re.S):
            name = re.search(r"name=\"([^\"]+)\"", a.group(1)).group(1)
            if name in seen or (name.startswith("android:") and name[8:] not in known):
                continue
            seen.add(name)
            attrs.append(f'<attr name="{name}"/>' if name.startswith("android:") else a.group(0))
        return m.group(1) + "\n".join(attrs) + "</declare-styleable>"

    text = re.sub(r"(<declare-styleable [^>]*>)(.*?)</declare-styleable>", styleable, text, flags=re.S)
    text = re.sub(r"<item name=\"android:(\w+)\"[^>]*>.*?</item>\s*",
                  lambda m: m.group(0) if m.group(1) in known else "", text, flags=re.S)
    text = re.sub(r"<item name=\"android:(\w+)\"\s*/>\s*",
                  lambda m: m.group(0) if m.group(1) in known else "", text)
    return inline_macros(text, macros)


def inline_macros(text, macros):
    return re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)


def fix_xml(text, known, macros):
    text = re.sub(r"\s+android:(\w+)=\"[^\"]*\"", lambda m: m.group(0) if m.group(1) in known else "", text)
    return inline_macros(text, macros)


def unpack(aars, target, known):
    classes, res_dirs, r_txts = os.path.join(target, "classes"), [], {}
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    jar = os.path.join(target, "jars", name + "-" + os.path.basename(entry))
                    os.makedirs(os.path.dirname(jar), exist_ok=True)
                    with open(jar, "wb") as f:
                        f.write(z.read(entry))
                    with zipfile.ZipFile(jar) as j:
                        j.extractall(classes, [e for e in j.namelist() if not e.startswith("META-INF/versions/")])
            package = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
            if "R.txt" in z.namelist():
                r_txts.setdefault(package, []).append(z.read("R.txt").decode())
            res_entries = [e for e in z.namelist() if e.startswith("res/") and not e.endswith("/")]
            if not res_entries:
                continue
            macros = {}
            for e in res_entries:
                if e.startswith("res/values/"):
                    for m in re.finditer(r"<macro name=\"(\w+)\">(.*?)</macro>", z.read(e).decode()):
                        macros[m.group(1)] = m.group(2).strip()
            out = os.path.join(target, "res", name)
            for e in res_entries:
                folder = e.split("/")[1]
                if qualifier_api(folder) >= MIN_DROPPED_API:
                    continue
                data = z.read(e)
                if e.endswith(".xml"):
                    text = data.decode()
                    text = fix_values(text, known, macros) if folder.startswith("values") else fix_xml(text, known, macros)
                    data = text.encode()
                path = os.path.join(out, *e.split("/")[1:])
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, "wb") as f:
                    f.write(data)
            declare_referenced_ids(out)
            res_dirs.append(out)
    return res_dirs, r_txts


def declare_referenced_ids(res):
    """aapt 1 wants an id declared before a layout refers to it with @id/."""
    ids = set()
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        if "/values" not in path:
            with open(path, encoding="utf-8") as f:
                ids.update(re.findall(r"\"@id/(\w+)\"", f.read()))
    if ids:
        os.makedirs(os.path.join(res, "values"), exist_ok=True)
        with open(os.path.join(res, "values", "referenced_ids.xml"), "w") as f:
            f.write("<resources>\n" + "".join(f'<item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")


def pin_remaining_types(app_res, res_dirs, target):
    """aapt 1 requires the first type (0x01) to be attr, unless no type has that slot. public.xml pins attr at 0x03
    (the library R files of the first commit), so every other type gets a public id too, in the slots left free."""
    with open(os.path.join(app_res, "values", "public.xml"), encoding="utf-8") as f:
        pinned = dict(re.findall(r'<public type="(\w+)" name="[^"]+" id="0x7f([0-9a-f]{2})', f.read()))
    first = {}
    for res in res_dirs:
        for path in sorted(glob.glob(os.path.join(res, "*", "*"))):
            folder = os.path.basename(os.path.dirname(path)).split("-")[0]
            if folder != "values":
                first.setdefault(folder, os.path.basename(path).split(".")[0])
                continue
            with open(path, encoding="utf-8") as f:
                for m in re.finditer(r'<(?:item type="(\w+)"|([\w-]+)) name="([^"]+)"', f.read()):
                    rtype = m.group(1) or m.group(2).replace("string-array", "array").replace("integer-array", "array")
                    first.setdefault(rtype, m.group(3))
    used = {int(v, 16) for v in pinned.values()}
    free = (i for i in range(2, 256) if i not in used)
    lines = [f'<public type="{rtype}" name="{name}" id="0x7f{next(free):02x}0000"/>\n'
             for rtype, name in sorted(first.items()) if rtype not in pinned and rtype in RESOURCE_TYPES]
    out = os.path.join(target, "res-types", "values")
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "public_types.xml"), "w") as f:
        f.write("<resources>\n" + "".join(lines) + "</resources>\n")
    return os.path.dirname(out)


RESOURCE_TYPES = {"anim", "animator", "array", "bool", "color", "dimen", "drawable", "font", "fraction", "id",
                  "integer", "interpolator", "layout", "menu", "mipmap", "plurals", "raw", "string", "style",
                  "transition", "xml"}


def read_symbols(path):
    values, arrays = {}, {}
    for line in open(path):
        kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
        if kind == "int[]":
            arrays[name] = value
        else:
            values[(rtype, name)] = value
    return values, arrays


def write_r(package, r_txts, values, arrays, out):
    fields = {}
    for r_txt in r_txts:
        for line in r_txt.splitlines():
            if not line.strip():
                continue
            kind, rtype, name = line.split(" ")[:3]
            if kind == "int[]":
                fields.setdefault("styleable", {})[name] = "int[] " + name + " = " + arrays.get(name, "{ }")
            elif rtype == "styleable":
                # An index of an attribute dropped from the styleable (one the API 29 framework lacks, or one the
                # library's res no longer declares) falls back to the library's own attribute of that name, else
                # to -1, which no TypedArray index matches.
                value = values.get(("styleable", name)) or values.get(("styleable", name.replace("_android_", "_")))
                fields.setdefault("styleable", {})[name] = "int " + name + " = " + (value or "-1")
            elif (rtype, name) in values:
                fields.setdefault(rtype, {})[name] = "int " + name + " = " + values[(rtype, name)]
    body = "".join(
        f"  public static final class {rtype} {{\n" +
        "".join(f"    public static final {decl};\n" for decl in sorted(decls.values())) + "  }\n"
        for rtype, decls in sorted(fields.items()))
    path = os.path.join(out, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write(f"package {package};\n\npublic final class R {{\n{body}}}\n")
    return path


def main(main_dir, target):
    known = framework_attrs()
    shutil.rmtree(os.path.join(target, "res"), ignore_errors=True)
    res_dirs, r_txts = unpack(sorted(glob.glob(os.path.join(target, "aar", "*.aar"))), target, known)
    symbols = os.path.join(target, "symbols")
    os.makedirs(symbols, exist_ok=True)
    gen = os.path.join(target, "aapt-gen")
    os.makedirs(gen, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--no-crunch", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(main_dir, "AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", os.path.join(main_dir, "res")]
    for res in res_dirs:
        cmd += ["-S", res]
    cmd += ["-S", pin_remaining_types(os.path.join(main_dir, "res"), res_dirs, target)]
    if os.path.isdir(os.path.join(main_dir, "assets")):
        cmd += ["-A", os.path.join(main_dir, "assets")]
    cmd += ["-J", gen, "--output-text-symbols", symbols, "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)
    values, arrays = read_symbols(os.path.join(symbols, "R.txt"))
    java_dir, r_dir = os.path.join(main_dir, "java"), os.path.join(target, "r-gen")
    shutil.rmtree(r_dir, ignore_errors=True)
    sources = [write_r(package, texts, values, arrays, r_dir) for package, texts in sorted(r_txts.items())
               if not os.path.exists(os.path.join(java_dir, *package.split("."), "R.java"))]
    subprocess.run(["javac", "-nowarn", "--release", "17", "-d", os.path.join(target, "classes")] + sources, check=True)


if __name__ == "__main__":
    main(*sys.argv[1:])
